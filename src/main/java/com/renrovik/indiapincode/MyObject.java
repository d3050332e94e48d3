/*
 * Mutable holder for one post office record in eleven String fields: its office, pincode, taluk,
 * district, state, circle, division and region names, delivery status, and related sub and head
 * office. Every field has a getter that only returns it and a setter that only assigns it. Nothing
 * is checked or converted, and any field never set stays null.
 */
package com.renrovik.indiapincode;

/**
 * One row of the "data" table. Fetch_database fills it through the setters; the screens read the
 * fields directly or through the getters.
 */
public class MyObject {
    /**
     * The fields are package-private, so code in this package may read or write them without the
     * accessors; both routes reach the same value.
     */
    String taluk;
    String circleName;
    String officename;
    String districtName;
    /**
     * The pincode is kept as text, such as "403001", so no numeric parsing or formatting happens
     * here.
     */
    String pincode;
    String stateName;
    String deliveryStatus;
    String divisionName;
    String regionName;
    /**
     * The last two fields name other offices by their names only; they do not point to other
     * MyObject instances.
     */
    String relatedSubOffice;
    String relatedHeadName;

    public String getTaluk() {
        return taluk;
    }

    public void setTaluk(String taluk) {
        this.taluk = taluk;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getOfficename() {
        return officename;
    }

    public void setOfficename(String officename) {
        this.officename = officename;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRelatedSubOffice() {
        return relatedSubOffice;
    }

    public void setRelatedSubOffice(String relatedSubOffice) {
        this.relatedSubOffice = relatedSubOffice;
    }

    public String getRelatedHeadName() {
        return relatedHeadName;
    }

    public void setRelatedHeadName(String relatedHeadName) {
        this.relatedHeadName = relatedHeadName;
    }
}
