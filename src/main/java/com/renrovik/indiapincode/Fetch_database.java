/*
 * Looks up rows of the SQLite table named data and returns them either as MyObject lists or as
 * lists of distinct single-column values. A caller gets the one shared instance, calls open(),
 * runs one or more queries and then calls close(). Each query first closes the cursor left by the
 * previous query. It then runs rawQuery, stores the new cursor in c and copies the rows out.
 * Because of this, c's getCount() describes the most recent result until the next query replaces
 * it.
 */
package com.renrovik.indiapincode;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Only getInstance can build this class, because the constructor is private.
 */
public class Fetch_database {
    /**
     * Holds the most recent query's cursor only. The next query closes it and takes its place, so
     * a caller must read getCount() before issuing another query.
     */
    Cursor c=null;
    /**
     * Set by the first getInstance call. Every later call returns this same object and ignores its
     * own Context argument.
     */
    private static Fetch_database instance;
    private SQLiteOpenHelper openHelper;
    /**
     * Null until open() sets it. Every query method calls rawQuery on it.
     */
    private SQLiteDatabase db;

    /**
     * Only builds the helper. No database is opened until open() runs.
     */
    private Fetch_database(Context context){
        openHelper=new DataBaseHelper(context);
    }
    /**
     * Creates the instance with the given Context only when none exists yet. The shown caller
     * passes getApplicationContext(), so the helper holds the application context rather than an
     * activity.
     */
    public static Fetch_database getInstance(Context context){
        if (instance==null){
            instance=new Fetch_database(context);
        }
        return instance;
    }
    /**
     * Must run before any query, because each query calls rawQuery on db. getWritableDatabase is
     * used here even though every method in this class only reads.
     */
    public void open(){
        db= openHelper.getWritableDatabase();
    }
    /**
     * Only the database is closed here. The cursor held in c stays as it is until the next query
     * closes and replaces it. Calling this before open() does nothing, because db is still null.
     */
    public void  close(){
        if (db!=null){
            db.close();
        }
    }
    /**
     * Returns every row whose pincode equals the argument, in table order, as an empty list when
     * nothing matches. The argument goes through String.valueOf, so a null pincode becomes the
     * text "null" and matches only a row that holds that text.
     */
    public List<MyObject> getInfoByPin(String pincode){
        if (c!=null) c.close();
        c=db.rawQuery("select taluk, circlename,officename,districtname,pincode,statename,deliverystatus,divisionname,regionname,related_suboffice,related_headoffice from data where pincode= ? COLLATE NOCASE" ,new String[]{String.valueOf(pincode)});
        List<MyObject> list=new ArrayList<MyObject>();
        // moveToFirst returns false on an empty cursor, so the do-while body runs only when at
        // least one row exists.
        if (c.moveToFirst()){
            do {
                MyObject myobj=new MyObject();
                // Column indexes 0 to 10 follow the order of the select list, so any change to
                // that list must be matched here.
                myobj.setTaluk(c.getString(0));
                myobj.setCircleName(c.getString(1));
                myobj.setOfficename(c.getString(2));
                myobj.setDistrictName(c.getString(3));
                myobj.setPincode(c.getString(4));
                myobj.setStateName(c.getString(5));
                myobj.setDeliveryStatus(c.getString(6));
                myobj.setDivisionName(c.getString(7));
                myobj.setRegionName(c.getString(8));
                myobj.setRelatedSubOffice(c.getString(9));
                myobj.setRelatedHeadName(c.getString(10));
                list.add(myobj);
            }while (c.moveToNext());
        }
        return list;

    }
    /**
     * Narrows the pincode lookup to one taluk and office name. COLLATE NOCASE attaches only to the
     * last comparison, so officename matches regardless of ASCII case while pincode and taluk must
     * match exactly. DISTINCT covers all eleven selected columns despite the parentheses around
     * taluk, so only fully identical rows are merged.
     */
    public List<MyObject> getInfoByPin(String pincode,String taluk,String officeName){
        if (c!=null) c.close();
        c=db.rawQuery("select distinct (taluk), circlename,officename,districtname,pincode,statename,deliverystatus,divisionname,regionname,related_suboffice,related_headoffice from data where pincode= ? and taluk= ? and officename=? COLLATE NOCASE" ,new String[]{String.valueOf(pincode),String.valueOf(taluk),String.valueOf(officeName)});
        List<MyObject> list=new ArrayList<MyObject>();
        if (c.moveToFirst()){
            do {
                MyObject myobj=new MyObject();
                myobj.setTaluk(c.getString(0));
                myobj.setCircleName(c.getString(1));
                myobj.setOfficename(c.getString(2));
                myobj.setDistrictName(c.getString(3));
                myobj.setPincode(c.getString(4));
                myobj.setStateName(c.getString(5));
                myobj.setDeliveryStatus(c.getString(6));
                myobj.setDivisionName(c.getString(7));
                myobj.setRegionName(c.getString(8));
                myobj.setRelatedSubOffice(c.getString(9));
                myobj.setRelatedHeadName(c.getString(10));
                list.add(myobj);
            }while (c.moveToNext());
        }
        return list;

    }


    /**
     * Rows for one taluk within one state and district, ordered by taluk. COLLATE NOCASE applies
     * only to the districtname comparison; taluk and statename are compared exactly.
     */
    public List<MyObject> getInfoByTaluk(String taluk ,final String stateName,final String districtName){
     if (c!=null) c.close();
     c=db.rawQuery("select taluk, circlename,officename,districtname,pincode, statename ,deliverystatus,divisionname,regionname,related_suboffice,related_headoffice from data where taluk= ? and statename=? and districtname= ? COLLATE NOCASE order by taluk",new String[]{String.valueOf(taluk),String.valueOf(stateName),String.valueOf(districtName)});
        List<MyObject> data=new ArrayList<MyObject>();
        if (c.moveToFirst()){
            do {
                MyObject myobj=new MyObject();

                myobj.setTaluk(c.getString(0));
                myobj.setCircleName(c.getString(1));
                myobj.setOfficename(c.getString(2));
                myobj.setDistrictName(c.getString(3));
                myobj.setPincode(c.getString(4));
                myobj.setStateName(c.getString(5));
                myobj.setDeliveryStatus(c.getString(6));
                myobj.setDivisionName(c.getString(7));
                myobj.setRegionName(c.getString(8));
                myobj.setRelatedSubOffice(c.getString(9));
                myobj.setRelatedHeadName(c.getString(10));
                data.add(myobj);
            }while (c.moveToNext());
        }

        return data;
    }

    /**
     * Same as the three-argument getInfoByTaluk, but filtered on circlename instead of statename.
     */
    public List<MyObject> getInfoByTalukCircle(String taluk ,final String circleName,final String districtName){
        // Here too, COLLATE NOCASE covers only the districtname comparison.
        if (c!=null) c.close();
        c=db.rawQuery("select taluk, circlename,officename,districtname,pincode, statename,deliverystatus,divisionname,regionname,related_suboffice,related_headoffice from data where taluk= ? and circlename=? and districtname= ? COLLATE NOCASE order by taluk",new String[]{String.valueOf(taluk),String.valueOf(circleName),String.valueOf(districtName)});
        List<MyObject> data=new ArrayList<MyObject>();
        if (c.moveToFirst()){
            do {
                MyObject myobj=new MyObject();
                // The stored taluk value (column 0) is not used. Each result gets the caller's
                // taluk argument, so its spelling and case come from the caller, not the table.
                myobj.setTaluk(taluk);
                myobj.setCircleName(c.getString(1));
                myobj.setOfficename(c.getString(2));
                myobj.setDistrictName(c.getString(3));
                myobj.setPincode(c.getString(4));
                myobj.setStateName(c.getString(5));
                myobj.setDeliveryStatus(c.getString(6));
                myobj.setDivisionName(c.getString(7));
                myobj.setRegionName(c.getString(8));
                myobj.setRelatedSubOffice(c.getString(9));
                myobj.setRelatedHeadName(c.getString(10));
                data.add(myobj);
            }while (c.moveToNext());
        }

        return data;
    }



    /**
     * Matches one office name at one pincode, and only the pincode comparison ignores case. Unlike
     * the other row queries, this one keeps only the text before the first space of the stored
     * office name, so "Anna Nagar S.O" comes back as "Anna".
     */
    public List<MyObject> getInfoByOfficeName(String officeName,String pincode){
        if (c!=null) c.close();
        c=db.rawQuery("select taluk, circlename,officename,districtname,pincode,statename,deliverystatus,divisionname,regionname,related_suboffice,related_headoffice from data where officename= ? and pincode= ? COLLATE NOCASE" ,new String[]{String.valueOf(officeName),String.valueOf(pincode)});
        List<MyObject> data1=new ArrayList<MyObject>();
        if (c.moveToFirst()){
            do {
                MyObject myobj=new MyObject();
                myobj.setTaluk(c.getString(0));
                myobj.setCircleName(c.getString(1));
                String[] officename=c.getString(2).split(" ");

                myobj.setOfficename(officename[0]);
                myobj.setDistrictName(c.getString(3));
                myobj.setPincode(c.getString(4));
                myobj.setStateName(c.getString(5));
                myobj.setDeliveryStatus(c.getString(6));
                myobj.setDivisionName(c.getString(7));
                myobj.setRegionName(c.getString(8));
                myobj.setRelatedSubOffice(c.getString(9));
                myobj.setRelatedHeadName(c.getString(10));

                data1.add(myobj);
            }while (c.moveToNext());
        }
        return data1;
    }
    /**
     * Every row with this office name, compared without regard to case and ordered by taluk.
     */
    public List<MyObject> getInfoByOfficeName(String officeName){
        if (c!=null) c.close();
        c=db.rawQuery("select taluk, circlename,officename,districtname,pincode,statename,deliverystatus,divisionname,regionname,related_suboffice,related_headoffice from data where officename= ? COLLATE NOCASE order by taluk" ,new String[]{String.valueOf(officeName)});
        List<MyObject> data1=new ArrayList<MyObject>();
        if (c.moveToFirst()){
            do {
                MyObject myobj=new MyObject();

                myobj.setTaluk(c.getString(0));
                myobj.setCircleName(c.getString(1));
                myobj.setOfficename(c.getString(2));
                myobj.setDistrictName(c.getString(3));
                myobj.setPincode(c.getString(4));
                myobj.setStateName(c.getString(5));
                myobj.setDeliveryStatus(c.getString(6));
                myobj.setDivisionName(c.getString(7));
                myobj.setRegionName(c.getString(8));
                myobj.setRelatedSubOffice(c.getString(9));
                myobj.setRelatedHeadName(c.getString(10));

                data1.add(myobj);
            }while (c.moveToNext());
        }
        return data1;
    }

    /**
     * All rows of one district, compared without regard to case and ordered by office name rather
     * than by taluk.
     */
    public List<MyObject> getInfoByDistrict(String districtName){
        if (c!=null) c.close();
        c=db.rawQuery("select taluk, circlename,officename,districtname,pincode,statename,deliverystatus,divisionname,regionname,related_suboffice,related_headoffice from data where districtname= ? COLLATE NOCASE order by officename" ,new String[]{String.valueOf(districtName)});
        List<MyObject> data=new ArrayList<MyObject>();
        if (c.moveToFirst()){
            do {
                MyObject myobj=new MyObject();

                myobj.setTaluk(c.getString(0));
                myobj.setCircleName(c.getString(1));
                myobj.setOfficename(c.getString(2));
                myobj.setDistrictName(c.getString(3));
                myobj.setPincode(c.getString(4));
                myobj.setStateName(c.getString(5));
                myobj.setDeliveryStatus(c.getString(6));
                myobj.setDivisionName(c.getString(7));
                myobj.setRegionName(c.getString(8));
                myobj.setRelatedSubOffice(c.getString(9));
                myobj.setRelatedHeadName(c.getString(10));
                data.add(myobj);
            }while (c.moveToNext());
        }
        return data;
    }
    /**
     * Each district name appears once, in ascending order. An empty argument array is passed
     * because the SQL has no placeholders.
     */
    public List<String> getAllDistrict(){
        if (c!=null) c.close();
        c=db.rawQuery("select distinct(districtname) from data  order by districtname",new String[]{});
        List<String> district_name=new ArrayList<String>();
        if (c.moveToFirst()){
            do {
                district_name.add(c.getString(0));

            }while (c.moveToNext());
        }
        return district_name;
    }
    public List<String> getAllState(){
        if (c!=null) c.close();
        // Upper-casing happens before DISTINCT, so spellings that differ only in ASCII case merge.
        // For example, rows holding "Kerala" and "KERALA" give one entry, "KERALA". The returned
        // names are therefore always upper-case.
        c=db.rawQuery("select distinct(upper(statename)) from data order by statename",new String[]{});
        List<String> state_name=new ArrayList<String>();
        if (c.moveToFirst()){
            do {
                state_name.add(c.getString(0));
            }while (c.moveToNext());
        }
        return state_name;
    }
    public List<String> getAllCircleName(){
        if (c!=null) c.close();
        c=db.rawQuery("select distinct(circlename) from data order by circlename",new String[]{});
        List<String> circle_name=new ArrayList<String>();
        if (c.moveToFirst()){
            do {
                circle_name.add(c.getString(0));
            }while (c.moveToNext());
        }
        return circle_name;
    }

    /**
     * Each stored pincode appears once, sorted by the column's stored values.
     */
    public List<String> getAllPin(){
        if (c!=null) c.close();
        c=db.rawQuery("select distinct(pincode) from data order by pincode",new String[]{});
        List<String> pincodes=new ArrayList<String>();
        if (c.moveToFirst()){
            do {
                pincodes.add(c.getString(0));
            }while (c.moveToNext());
        }
        return pincodes;
    }

    public List<String> getAllTaluk(){
        if (c!=null) c.close();
        c=db.rawQuery("select distinct(taluk) from data order by taluk",new String[]{});
        List<String> taluk=new ArrayList<String>();
        if (c.moveToFirst()){
            do {
                taluk.add(c.getString(0));
            }while (c.moveToNext());
        }
        return taluk;
    }
    public List<String> getAllOfficeName(){
        if (c!=null) c.close();
        c=db.rawQuery("select distinct(officename) from data order by officename",new String[]{});
        List<String> office_name=new ArrayList<String>();
        if (c.moveToFirst()){
            do {
                office_name.add(c.getString(0));
            }while (c.moveToNext());
        }
        return office_name;

    }


    /**
     * District names within one state, with the state compared without regard to case, each listed
     * once in ascending order.
     */
    public List<String> getAllDistrictByState(String stateName){
        if (c!=null) c.close();
        c=db.rawQuery("select distinct(districtname) from data where statename = ? COLLATE NOCASE order by districtname",new String[]{String.valueOf(stateName)});
        List<String> district_name=new ArrayList<String>();
        if (c.moveToFirst()){
            do {
                district_name.add(c.getString(0));

            }while (c.moveToNext());
        }
        return district_name;
    }

    /**
     * Same as getAllDistrictByState, but it filters on circlename instead of statename.
     */
    public List<String> getAllDistrictByCircle(String circleName){
        if (c!=null) c.close();
        c=db.rawQuery("select distinct(districtname) from data where circlename = ? COLLATE NOCASE order by districtname",new String[]{String.valueOf(circleName)});
        List<String> district_name=new ArrayList<String>();
        if (c.moveToFirst()){
            do {
                district_name.add(c.getString(0));

            }while (c.moveToNext());
        }
        return district_name;
    }

    /**
     * Taluks of one district within one state. Only statename is compared without regard to case,
     * so the district name must match exactly.
     */
    public List<String> getAllAreaByDistrict(String districtName,String stateName){
        if (c!=null) c.close();
        c=db.rawQuery("select distinct(taluk) from data where districtname = ? and statename =? COLLATE NOCASE order by taluk",new String[]{String.valueOf(districtName),String.valueOf(stateName)});
        List<String> taluk=new ArrayList<String>();
        if (c.moveToFirst()){
            do {
                taluk.add(c.getString(0));
            }while (c.moveToNext());
        }
        return taluk;
    }
    /**
     * Same as getAllAreaByDistrict, but only circlename is compared without regard to case, and
     * the district must match exactly.
     */
    public List<String> getAllAreaByDistrictCircle(String districtName,String circleName){
        if (c!=null) c.close();
        c=db.rawQuery("select distinct(taluk) from data where districtname = ? and circlename =? COLLATE NOCASE order by taluk",new String[]{String.valueOf(districtName),String.valueOf(circleName)});
        List<String> taluk=new ArrayList<String>();
        if (c.moveToFirst()){
            do {
                taluk.add(c.getString(0));
            }while (c.moveToNext());
        }
        return taluk;
    }

    /**
     * Single-argument form: all rows of one taluk across every state and district, compared
     * without regard to case and ordered by office name rather than by taluk.
     */
    public List<MyObject> getInfoByTaluk(String taluk ){
        if (c!=null) c.close();
        c=db.rawQuery("select taluk, circlename,officename,districtname,pincode,statename,deliverystatus,divisionname,regionname,related_suboffice,related_headoffice from data where taluk= ? COLLATE NOCASE order by officename ",new String[]{String.valueOf(taluk)});
        List<MyObject> data=new ArrayList<MyObject>();
        if (c.moveToFirst()){
            do {
                MyObject myobj=new MyObject();

                myobj.setTaluk(c.getString(0));
                myobj.setCircleName(c.getString(1));
                myobj.setOfficename(c.getString(2));
                myobj.setDistrictName(c.getString(3));
                myobj.setPincode(c.getString(4));
                myobj.setStateName(c.getString(5));
                myobj.setDeliveryStatus(c.getString(6));
                myobj.setDivisionName(c.getString(7));
                myobj.setRegionName(c.getString(8));
                myobj.setRelatedSubOffice(c.getString(9));
                myobj.setRelatedHeadName(c.getString(10));
                data.add(myobj);
            }while (c.moveToNext());
        }

        return data;
    }

}
