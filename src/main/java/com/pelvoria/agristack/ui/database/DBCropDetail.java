package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.AddCropSurveyRequestModel;
import com.pelvoria.agristack.data.apimodel.AgristackConfig;
import com.pelvoria.agristack.data.apimodel.CropDataModel;
import com.pelvoria.agristack.data.apimodel.FlexibleData;

import java.util.ArrayList;

/**
 * The crop rows of each surveyed plot (table CropDetail: one row per crop or per unutilized,
 * vacant or harvested area, by plot, area type, review number and draft flag), plus the
 * flexible-survey reasons (FlexibleSurveyReasons) and the crop-survey configuration by village
 * (CropSurveyConfigBySurveyor), through MainDatabase.myDataBase, which must already be open.
 */
public class DBCropDetail {

    public DBCropDetail() {
    }

    public ArrayList<CropDataModel> getCropDataWithReviewNo(int reviewNo, int farmlandPlotRegistryId, int areaTypeId, int isDraft, int cropClassId) {
        return readCrops("select * from CropDetail WHERE reviewNo = ? AND farmlandPlotRegistryId = ? AND areaTypeId = ? AND isDraft = ? AND cropClassId = ?",
                new String[]{String.valueOf(reviewNo), String.valueOf(farmlandPlotRegistryId), String.valueOf(areaTypeId), String.valueOf(isDraft), String.valueOf(cropClassId)});
    }

    /**
     * The first matching row, or null when none matches.
     */
    public CropDataModel getSingleDataWithReviewNo(int farmlandPlotRegistryId, int areaTypeId, int reviewNo, int isDraft, int cropClassId) {
        ArrayList<CropDataModel> rows = getCropDataWithReviewNo(reviewNo, farmlandPlotRegistryId, areaTypeId, isDraft, cropClassId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Every row of one area type of the plot under this review number, drafts included.
     */
    public ArrayList<CropDataModel> getCropDetail(int farmlandPlotRegistryId, int areaTypeId, Integer reviewNo) {
        return readCrops("select * from CropDetail WHERE farmlandPlotRegistryId = ? AND areaTypeId = ? AND reviewNo = ?",
                new String[]{String.valueOf(farmlandPlotRegistryId), String.valueOf(areaTypeId), String.valueOf(reviewNo)});
    }

    /**
     * The one row of an area type (unutilized, vacant or harvested) of the plot with this review
     * number and draft flag, or null when there is none.
     */
    public CropDataModel getUnutilizedDataWithRevieNum(int farmlandPlotRegistryId, int areaTypeId, Integer reviewNo, int isDraft) {
        ArrayList<CropDataModel> rows = readCrops("select * from CropDetail WHERE farmlandPlotRegistryId = ? AND areaTypeId = ? AND reviewNo = ? AND isDraft = ?",
                new String[]{String.valueOf(farmlandPlotRegistryId), String.valueOf(areaTypeId), String.valueOf(reviewNo), String.valueOf(isDraft)});
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Every row of the plot, whose photos may then be purged by unique id.
     */
    public ArrayList<CropDataModel> getUnutilizedDataUsingFarmPlotIDForPurge(int farmlandPlotRegistryId) {
        return readCrops("select * from CropDetail WHERE farmlandPlotRegistryId = ?", new String[]{String.valueOf(farmlandPlotRegistryId)});
    }

    private ArrayList<CropDataModel> readCrops(String sql, String[] args) {
        ArrayList<CropDataModel> crops = new ArrayList();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery(sql, args);
            // An empty result or a query error yields an empty list, never null.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    CropDataModel crop = new CropDataModel();
                    crop.setFarmlandPlotRegisterId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    crop.setCropId(cursor.getInt(cursor.getColumnIndexOrThrow("cropId")));
                    crop.setCropName(cursor.getString(cursor.getColumnIndexOrThrow("cropName")));
                    crop.setCropVarietyId(cursor.getInt(cursor.getColumnIndexOrThrow("cropVarietyId")));
                    crop.setCropVariety(cursor.getString(cursor.getColumnIndexOrThrow("cropVariety")));
                    crop.setCropTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("cropTypeId")));
                    crop.setCropType(cursor.getString(cursor.getColumnIndexOrThrow("cropType")));
                    crop.setArea(cursor.getFloat(cursor.getColumnIndexOrThrow("cropArea")));
                    crop.setUnit(cursor.getInt(cursor.getColumnIndexOrThrow("unitId")));
                    crop.setUnitName(cursor.getString(cursor.getColumnIndexOrThrow("unitName")));
                    crop.setCropStatusId(cursor.getInt(cursor.getColumnIndexOrThrow("cropStageId")));
                    crop.setCropStage(cursor.getString(cursor.getColumnIndexOrThrow("cropStage")));
                    crop.setIrrigationTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("irrigationTypeId")));
                    crop.setIrrigationType(cursor.getString(cursor.getColumnIndexOrThrow("irrigationType")));
                    crop.setIrrigationSourceId(cursor.getInt(cursor.getColumnIndexOrThrow("irrigationSourceId")));
                    crop.setIrrigationSource(cursor.getString(cursor.getColumnIndexOrThrow("irrigationSource")));
                    crop.setRemark(cursor.getString(cursor.getColumnIndexOrThrow("cropRemarks")));
                    crop.setCropCategoryId(cursor.getInt(cursor.getColumnIndexOrThrow("cropCategoryId")));
                    crop.setCropCategory(cursor.getString(cursor.getColumnIndexOrThrow("cropCategory")));
                    crop.setAreaTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("areaTypeId")));
                    crop.setUniqueId(cursor.getString(cursor.getColumnIndexOrThrow("uniqueID")));
                    crop.setUnutilizedArea(cursor.getInt(cursor.getColumnIndexOrThrow("isUnutilizedArea")) == 1);
                    crop.setWasteArea(cursor.getInt(cursor.getColumnIndexOrThrow("isWasteArea")) == 1);
                    crop.setHarvestedArea(cursor.getInt(cursor.getColumnIndexOrThrow("isHarvestedArea")) == 1);
                    crop.setSowingDate(cursor.getString(cursor.getColumnIndexOrThrow("sowingDate")));
                    crop.setNaTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("naTypeId")));
                    crop.setCropClassId(cursor.getInt(cursor.getColumnIndexOrThrow("cropClassId")));
                    crops.add(crop);
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return crops;
    }

    /**
     * Stores each crop of the list for the plot under this review number, user, draft flag and
     * crop class; returns the last row id (-1 if that insert failed, 0 for an empty list).
     */
    public long insertCropTypesData(ArrayList<CropDataModel> crops, Integer farmlandPlotRegistryId, int reviewNo, String userId, int isDraft, int cropClassId) {
        ContentValues cv = new ContentValues();
        long rows = 0L;

        for(int i = 0; i < crops.size(); ++i) {
            CropDataModel crop = crops.get(i);
            cv.put("farmlandPlotRegistryId", farmlandPlotRegistryId);
            cv.put("reviewNo", reviewNo);
            cv.put("userId", userId);
            cv.put("isDraft", isDraft);
            cv.put("cropClassId", cropClassId);
            cv.put("cropId", crop.getCropId());
            cv.put("cropName", crop.getCropName());
            cv.put("cropVarietyId", crop.getCropVarietyId());
            cv.put("cropVariety", crop.getCropVariety());
            cv.put("cropTypeId", crop.getCropTypeId());
            cv.put("cropType", crop.getCropType());
            cv.put("cropArea", crop.getArea());
            cv.put("unitId", crop.getUnit());
            cv.put("unitName", crop.getUnitName());
            cv.put("cropStageId", crop.getCropStatusId());
            cv.put("cropStage", crop.getCropStage());
            cv.put("irrigationTypeId", crop.getIrrigationTypeId());
            cv.put("irrigationType", crop.getIrrigationType());
            cv.put("irrigationSourceId", crop.getIrrigationSourceId());
            cv.put("irrigationSource", crop.getIrrigationSource());
            cv.put("cropRemarks", crop.getRemark());
            cv.put("cropCategoryId", crop.getCropCategoryId());
            cv.put("cropCategory", crop.getCropCategory());
            cv.put("areaTypeId", crop.getAreaTypeId());
            cv.put("uniqueID", crop.getUniqueId());
            cv.put("isUnutilizedArea", crop.isUnutilizedArea());
            cv.put("isWasteArea", crop.isWasteArea());
            cv.put("isHarvestedArea", crop.isHarvestedArea());
            cv.put("sowingDate", crop.getSowingDate());
            cv.put("naTypeId", crop.getNaTypeId());
            rows = MainDatabase.myDataBase.insert("CropDetail", null, cv);
        }

        return rows;
    }

    /**
     * Sets the given columns on the crop row matched by plot, review number, unique id and area
     * type; the last argument is not used for matching. Returns how many rows changed.
     */
    public long updateData(ContentValues values, Integer farmlandPlotRegistryId, String reviewNo, String uniqueId, String areaTypeId, String unused) {
        return MainDatabase.myDataBase.update("CropDetail", values, "farmlandPlotRegistryId = ? AND reviewNo = ? AND uniqueID = ? AND areaTypeId = ?",
                new String[]{String.valueOf(farmlandPlotRegistryId), reviewNo, uniqueId, areaTypeId});
    }

    /**
     * Marks the plot's crop rows as belonging to a survey that has been saved again after a
     * reassignment.
     */
    public long updateDataIfReassignedSuccess(Integer farmlandPlotRegistryId) {
        ContentValues cv = new ContentValues();
        cv.put("secondsurveyDone", 1);
        return MainDatabase.myDataBase.update("CropDetail", cv, "farmlandPlotRegistryId = ?", new String[]{String.valueOf(farmlandPlotRegistryId)});
    }

    /**
     * Deletes one crop row of the plot by its unique id.
     */
    public int deleteParticularItem(String uniqueId, int farmlandPlotRegistryId) {
        return MainDatabase.myDataBase.delete("CropDetail", "uniqueID = ? AND farmlandPlotRegistryId = ?", new String[]{uniqueId, String.valueOf(farmlandPlotRegistryId)});
    }

    /**
     * Deletes the rows of one area type (1 unutilized, 2 vacant, 3 crops) of the request's plot
     * under this review number.
     */
    public int delete(AddCropSurveyRequestModel request, int areaTypeId, int reviewNo) {
        return MainDatabase.myDataBase.delete("CropDetail", "farmlandPlotRegistryId = ? AND areaTypeId = ? AND reviewNo = ?",
                new String[]{String.valueOf(request.getFarmlandPlotRegisterId()), String.valueOf(areaTypeId), String.valueOf(reviewNo)});
    }

    public ArrayList<FlexibleData> getAllFlexibleReasonData() {
        ArrayList<FlexibleData> reasons = new ArrayList();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from FlexibleSurveyReasons", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    FlexibleData reason = new FlexibleData();
                    reason.setReasonId(cursor.getInt(cursor.getColumnIndexOrThrow("reasonId")));
                    reason.setReasonName(cursor.getString(cursor.getColumnIndexOrThrow("reasonName")));
                    reasons.add(reason);
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return reasons;
    }

    public long insertDataIntoFlexibleSurveyReasons(ArrayList<FlexibleData> reasons) {
        ContentValues cv = new ContentValues();
        long rows = 0L;

        for(int i = 0; i < reasons.size(); ++i) {
            cv.put("reasonId", reasons.get(i).getReasonId());
            cv.put("reasonName", reasons.get(i).getReasonName());
            rows = MainDatabase.myDataBase.insert("FlexibleSurveyReasons", null, cv);
        }

        return rows;
    }

    public ArrayList<AgristackConfig> getAllCropSurveyConfigBySurveyor() {
        ArrayList<AgristackConfig> configs = new ArrayList();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from CropSurveyConfigBySurveyor", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    AgristackConfig config = new AgristackConfig();
                    config.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villagelgdcode")));
                    config.setIsFlexible(cursor.getString(cursor.getColumnIndexOrThrow("isflexible")));
                    configs.add(config);
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return configs;
    }

    public void deleteAllTablesDataOfCropSurveyConfigBySurveyor() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "CropSurveyConfigBySurveyor")) {
            MainDatabase.myDataBase.delete("CropSurveyConfigBySurveyor", null, null);
        }
    }

    public long insertDataIntoCropSurveyConfigBySurveyor(ArrayList<AgristackConfig> configs) {
        ContentValues cv = new ContentValues();
        long rows = 0L;

        for(int i = 0; i < configs.size(); ++i) {
            cv.put("villagelgdcode", configs.get(i).getVillageLgdCode());
            cv.put("isflexible", configs.get(i).getIsFlexible());
            rows = MainDatabase.myDataBase.insert("CropSurveyConfigBySurveyor", null, cv);
        }

        return rows;
    }
}
