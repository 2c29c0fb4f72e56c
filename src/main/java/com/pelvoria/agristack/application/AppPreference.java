package com.pelvoria.agristack.application;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file. Each value has a getter and a setter
 * (Java, so Kotlin callers can use both {@code mPrefs.x = v} and {@code mPrefs.setX(v)}); the key
 * is the property name.
 */
public class AppPreference {
    private static final String PREFS_NAME = "AgriStackPrefs";
    private final SharedPreferences prefs;

    public AppPreference(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    private void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    private int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    private void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    private void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getAccuracy() {
        return getString("accuracy", "");
    }

    public void setAccuracy(String value) {
        putString("accuracy", value);
    }

    public String getApkVersion() {
        return getString("apkVersion", "");
    }

    public void setApkVersion(String value) {
        putString("apkVersion", value);
    }

    public String getDistance() {
        return getString("distance", "");
    }

    public void setDistance(String value) {
        putString("distance", value);
    }

    public String getEmail() {
        return getString("email", "");
    }

    public void setEmail(String value) {
        putString("email", value);
    }

    public String getStartMonth() {
        return getString("startMonth", "");
    }

    public void setStartMonth(String value) {
        putString("startMonth", value);
    }

    public String getEndMonth() {
        return getString("endMonth", "");
    }

    public void setEndMonth(String value) {
        putString("endMonth", value);
    }

    public String getStartYear() {
        return getString("startYear", "");
    }

    public void setStartYear(String value) {
        putString("startYear", value);
    }

    public String getEndYear() {
        return getString("endYear", "");
    }

    public void setEndYear(String value) {
        putString("endYear", value);
    }

    public String getFarmLandID() {
        return getString("farmLandID", "");
    }

    public void setFarmLandID(String value) {
        putString("farmLandID", value);
    }

    public String getFarmer_name() {
        return getString("farmer_name", "");
    }

    public void setFarmer_name(String value) {
        putString("farmer_name", value);
    }

    public String getLanguage() {
        return getString("language", "");
    }

    public void setLanguage(String value) {
        putString("language", value);
    }

    public String getLastCapturedTime() {
        return getString("lastCapturedTime", "");
    }

    public void setLastCapturedTime(String value) {
        putString("lastCapturedTime", value);
    }

    public String getLastCapturedTimeAutoRefreshStatus() {
        return getString("lastCapturedTimeAutoRefreshStatus", "");
    }

    public void setLastCapturedTimeAutoRefreshStatus(String value) {
        putString("lastCapturedTimeAutoRefreshStatus", value);
    }

    public String getLastCapturedTimeForIntegrityToken() {
        return getString("lastCapturedTimeForIntegrityToken", "");
    }

    public void setLastCapturedTimeForIntegrityToken(String value) {
        putString("lastCapturedTimeForIntegrityToken", value);
    }

    public String getLoginToken() {
        return getString("loginToken", "");
    }

    public void setLoginToken(String value) {
        putString("loginToken", value);
    }

    public String getLogin_type() {
        return getString("login_type", "");
    }

    public void setLogin_type(String value) {
        putString("login_type", value);
    }

    public String getLoginprr() {
        return getString("loginprr", "");
    }

    public void setLoginprr(String value) {
        putString("loginprr", value);
    }

    public String getPlayIntegrityToken() {
        return getString("playIntegrityToken", "");
    }

    public void setPlayIntegrityToken(String value) {
        putString("playIntegrityToken", value);
    }

    public String getRejectedRemarks() {
        return getString("rejectedRemarks", "");
    }

    public void setRejectedRemarks(String value) {
        putString("rejectedRemarks", value);
    }

    public String getSearchsurveyNo() {
        return getString("searchsurveyNo", "");
    }

    public void setSearchsurveyNo(String value) {
        putString("searchsurveyNo", value);
    }

    public String getSearchSubsurveyNo() {
        return getString("searchSubsurveyNo", "");
    }

    public void setSearchSubsurveyNo(String value) {
        putString("searchSubsurveyNo", value);
    }

    public String getSelectedLang() {
        return getString("selectedLang", "en");
    }

    public void setSelectedLang(String value) {
        putString("selectedLang", value);
    }

    public String getSurvey_number() {
        return getString("survey_number", "");
    }

    public void setSurvey_number(String value) {
        putString("survey_number", value);
    }

    public String getUnitNameUtilized() {
        return getString("unitNameUtilized", "");
    }

    public void setUnitNameUtilized(String value) {
        putString("unitNameUtilized", value);
    }

    public String getUnitNameVacant() {
        return getString("unitNameVacant", "");
    }

    public void setUnitNameVacant(String value) {
        putString("unitNameVacant", value);
    }

    public String getUnitNameHarvested() {
        return getString("unitNameHarvested", "");
    }

    public void setUnitNameHarvested(String value) {
        putString("unitNameHarvested", value);
    }

    public String getUnutilized_camera1() {
        return getString("unutilized_camera1", "");
    }

    public void setUnutilized_camera1(String value) {
        putString("unutilized_camera1", value);
    }

    public String getUnutilized_camera2() {
        return getString("unutilized_camera2", "");
    }

    public void setUnutilized_camera2(String value) {
        putString("unutilized_camera2", value);
    }

    public String getUnutilized_camera3() {
        return getString("unutilized_camera3", "");
    }

    public void setUnutilized_camera3(String value) {
        putString("unutilized_camera3", value);
    }

    public String getVacant_details_camera1() {
        return getString("vacant_details_camera1", "");
    }

    public void setVacant_details_camera1(String value) {
        putString("vacant_details_camera1", value);
    }

    public String getVacant_details_camera2() {
        return getString("vacant_details_camera2", "");
    }

    public void setVacant_details_camera2(String value) {
        putString("vacant_details_camera2", value);
    }

    public String getVacant_details_camera3() {
        return getString("vacant_details_camera3", "");
    }

    public void setVacant_details_camera3(String value) {
        putString("vacant_details_camera3", value);
    }

    public int getAllPlotreviewNo() {
        return getInt("allPlotreviewNo");
    }

    public void setAllPlotreviewNo(int value) {
        putInt("allPlotreviewNo", value);
    }

    public int getMaxUploadCount() {
        return getInt("maxUploadCount");
    }

    public void setMaxUploadCount(int value) {
        putInt("maxUploadCount", value);
    }

    public int getReviewNo() {
        return getInt("reviewNo");
    }

    public void setReviewNo(int value) {
        putInt("reviewNo", value);
    }

    public int getSeasonID() {
        return getInt("seasonID");
    }

    public void setSeasonID(int value) {
        putInt("seasonID", value);
    }

    public int getUserId() {
        return getInt("userId");
    }

    public void setUserId(int value) {
        putInt("userId", value);
    }

    public boolean getCheckplayintegritymobile() {
        return getBoolean("checkplayintegritymobile");
    }

    public void setCheckplayintegritymobile(boolean value) {
        putBoolean("checkplayintegritymobile", value);
    }

    public boolean getDrawBoundry() {
        return getBoolean("drawBoundry");
    }

    public void setDrawBoundry(boolean value) {
        putBoolean("drawBoundry", value);
    }

    public boolean getForceUpdate() {
        return getBoolean("forceUpdate");
    }

    public void setForceUpdate(boolean value) {
        putBoolean("forceUpdate", value);
    }

    public boolean getLogin() {
        return getBoolean("login");
    }

    public void setLogin(boolean value) {
        putBoolean("login", value);
    }

    public boolean getReassign() {
        return getBoolean("reassign");
    }

    public void setReassign(boolean value) {
        putBoolean("reassign", value);
    }

    public boolean getRegister() {
        return getBoolean("register");
    }

    public void setRegister(boolean value) {
        putBoolean("register", value);
    }

    public boolean getSessionOut() {
        return getBoolean("sessionOut");
    }

    public void setSessionOut(boolean value) {
        putBoolean("sessionOut", value);
    }

    public float getBalanceAreaRemainig() {
        return prefs.getFloat("balanceAreaRemainig", 0f);
    }

    public void setBalanceAreaRemainig(float value) {
        prefs.edit().putFloat("balanceAreaRemainig", value).apply();
    }

    public boolean isOnline() {
        return getBoolean("isOnline");
    }

    public void setOnline(boolean value) {
        putBoolean("isOnline", value);
    }

    /**
     * One flag under two Kotlin names: written as {@code startSurvey}, read as
     * {@code isStartSurvey}.
     */
    public boolean isStartSurvey() {
        return getBoolean("startSurvey");
    }

    public boolean getStartSurvey() {
        return getBoolean("startSurvey");
    }

    public void setStartSurvey(boolean value) {
        putBoolean("startSurvey", value);
    }

    public void setCultivatorDataDownloaded(boolean value) {
        putBoolean("cultivatorDataDownloaded", value);
    }

    public boolean get_check() {
        return getBoolean("_check");
    }

    public void set_check(boolean value) {
        putBoolean("_check", value);
    }
}
