/*
 * Opens the packaged pincode_data.db through SQLiteAssetHelper, which copies the asset database
 * into place on first use at version 1.
 */
package com.renrovik.indiapincode;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DataBaseHelper extends SQLiteAssetHelper{
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "pincode_data.db";
    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }
}
