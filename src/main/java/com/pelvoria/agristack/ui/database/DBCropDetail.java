/*
 * Stores and queries the crop entries recorded for each surveyed plot, plus two small lists used
 * by the survey screens. Crop rows go in through insertCropTypesData, which stamps each one with
 * the plot, review number, user, draft flag and crop class. They come back through the private
 * readCrop mapper, which every query shares. Lookups filter by plot plus some of area type, review
 * number, draft flag and crop class, while updates and deletes match by plot and either unique id,
 * review number or area type. The flexible-survey reasons and the per-village configuration are
 * plain list tables with their own read and insert methods.
 */
package com.pelvoria.agristack.ui.database;

import static com.pelvoria.agristack.ui.database.TableRows.integer;
import static com.pelvoria.agristack.ui.database.TableRows.text;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.AddCropSurveyRequestModel;
import com.pelvoria.agristack.data.apimodel.AgristackConfig;
import com.pelvoria.agristack.data.apimodel.CropDataModel;
import com.pelvoria.agristack.data.apimodel.FlexibleData;

import java.util.ArrayList;

/**
 * The crop rows of each surveyed plot (table CropDetail: one row per crop or per unutilized,
 * vacant, harvested or trees area, by plot, area type, review number and draft flag), plus the
 * flexible-survey reasons (FlexibleSurveyReasons) and the crop-survey configuration by village
 * (CropSurveyConfigBySurveyor), through MainDatabase.myDataBase, which must already be open.
 */
public class DBCropDetail {
    /**
     * Shared by the two review-number lookups. Its placeholders run reviewNo, plot, area type,
     * draft flag, crop class, so every args call built for it must follow that order.
     */
    private static final String WITH_REVIEW_NO = "select * from CropDetail WHERE reviewNo = ? AND farmlandPlotRegistryId = ? AND areaTypeId = ? AND isDraft = ? AND cropClassId = ?";

    public ArrayList<CropDataModel> getCropDataWithReviewNo(int reviewNo, int farmlandPlotRegistryId, int areaTypeId, int isDraft, int cropClassId) {
        return TableRows.read(WITH_REVIEW_NO, TableRows.args(reviewNo, farmlandPlotRegistryId, areaTypeId, isDraft, cropClassId), DBCropDetail::readCrop);
    }

    /**
     * The first matching row, or null when none matches.
     */
    public CropDataModel getSingleDataWithReviewNo(int farmlandPlotRegistryId, int areaTypeId, int reviewNo, int isDraft, int cropClassId) {
        // The parameters arrive with the plot id first but are rebound in the query's order. For
        // example, getSingleDataWithReviewNo(12, 3, 2, 0, 1) binds reviewNo 2, plot 12, area type
        // 3, draft 0 and crop class 1. Swapping them here would match the wrong rows or none.
        return TableRows.first(WITH_REVIEW_NO, TableRows.args(reviewNo, farmlandPlotRegistryId, areaTypeId, isDraft, cropClassId), DBCropDetail::readCrop);
    }

    /**
     * Every final row (no draft) of one area type of the plot under this review number.
     */
    public ArrayList<CropDataModel> getCropDetail(int farmlandPlotRegistryId, int areaTypeId, Integer reviewNo) {
        // The draft flag is fixed at 0 and no crop class is given, so crops of every class come
        // back but drafts never do.
        return TableRows.read("select * from CropDetail WHERE farmlandPlotRegistryId = ? AND areaTypeId = ? AND reviewNo = ? AND isDraft = ?",
                TableRows.args(farmlandPlotRegistryId, areaTypeId, reviewNo, 0), DBCropDetail::readCrop);
    }

    /**
     * The one row of an area type (unutilized, vacant or harvested) of the plot with this review
     * number and draft flag, or null when there is none.
     */
    public CropDataModel getUnutilizedDataWithRevieNum(int farmlandPlotRegistryId, int areaTypeId, Integer reviewNo, int isDraft) {
        // Unlike getCropDetail, this filters on the given draft flag and ignores crop class; when
        // several rows match, only the first is returned.
        return TableRows.first("select * from CropDetail WHERE farmlandPlotRegistryId = ? AND areaTypeId = ? AND reviewNo = ? AND isDraft = ?",
                TableRows.args(farmlandPlotRegistryId, areaTypeId, reviewNo, isDraft), DBCropDetail::readCrop);
    }

    /**
     * Every row of the plot, whose photos may then be purged by unique id.
     */
    public ArrayList<CropDataModel> getUnutilizedDataUsingFarmPlotIDForPurge(int farmlandPlotRegistryId) {
        // There is no review number, area type or draft filter, so rows from every review and from
        // both draft and final states are returned.
        return TableRows.read("select * from CropDetail WHERE farmlandPlotRegistryId = ?", TableRows.args(farmlandPlotRegistryId), DBCropDetail::readCrop);
    }

    /**
     * Maps the current cursor row to a model; the column names must match the keys
     * insertCropTypesData puts. reviewNo, userId and isDraft are stored but not copied into the
     * model, so callers know them only from the query they ran.
     */
    private static CropDataModel readCrop(Cursor cursor) {
        CropDataModel crop = new CropDataModel();
        crop.setFarmlandPlotRegisterId(integer(cursor, "farmlandPlotRegistryId"));
        crop.setCropId(integer(cursor, "cropId"));
        crop.setCropName(text(cursor, "cropName"));
        crop.setCropVarietyId(integer(cursor, "cropVarietyId"));
        crop.setCropVariety(text(cursor, "cropVariety"));
        crop.setCropTypeId(integer(cursor, "cropTypeId"));
        crop.setCropType(text(cursor, "cropType"));
        // Read directly rather than through the integer helper because the area is fractional.
        crop.setArea(cursor.getFloat(cursor.getColumnIndexOrThrow("cropArea")));
        crop.setUnit(integer(cursor, "unitId"));
        crop.setUnitName(text(cursor, "unitName"));
        // The stage column feeds the model's status id, the same pairing insertCropTypesData uses
        // when writing.
        crop.setCropStatusId(integer(cursor, "cropStageId"));
        crop.setCropStage(text(cursor, "cropStage"));
        crop.setIrrigationTypeId(integer(cursor, "irrigationTypeId"));
        crop.setIrrigationType(text(cursor, "irrigationType"));
        crop.setIrrigationSourceId(integer(cursor, "irrigationSourceId"));
        crop.setIrrigationSource(text(cursor, "irrigationSource"));
        crop.setRemark(text(cursor, "cropRemarks"));
        crop.setCropCategoryId(integer(cursor, "cropCategoryId"));
        crop.setCropCategory(text(cursor, "cropCategory"));
        crop.setAreaTypeId(integer(cursor, "areaTypeId"));
        crop.setUniqueId(text(cursor, "uniqueID"));
        // The three area flags are written as booleans by insertCropTypesData; only a stored 1
        // reads back as true, and any other value reads as false.
        crop.setUnutilizedArea(integer(cursor, "isUnutilizedArea") == 1);
        crop.setWasteArea(integer(cursor, "isWasteArea") == 1);
        crop.setHarvestedArea(integer(cursor, "isHarvestedArea") == 1);
        crop.setSowingDate(text(cursor, "sowingDate"));
        crop.setNaTypeId(integer(cursor, "naTypeId"));
        crop.setNoOfTrees(integer(cursor, "noOfTrees"));
        crop.setCropClassId(integer(cursor, "cropClassId"));
        return crop;
    }

    /**
     * Stores each crop of the list for the plot under this review number, user, draft flag and
     * crop class; returns the last row id (-1 if that insert failed, 0 for an empty list).
     */
    public long insertCropTypesData(ArrayList<CropDataModel> crops, Integer farmlandPlotRegistryId, int reviewNo, String userId, int isDraft, int cropClassId) {
        // Every row of the batch shares the same plot, review number, user, draft flag and crop
        // class, taken from the parameters rather than from each crop; only the remaining columns
        // come from the crop itself.
        return TableRows.insertEach("CropDetail", crops, (crop, cv) -> {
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
            cv.put("noOfTrees", crop.getNoOfTrees());
        });
    }

    /**
     * Sets the given columns on the crop row matched by plot, review number, unique id and area
     * type; the last argument is not used for matching. Returns how many rows changed.
     */
    public long updateData(ContentValues values, Integer farmlandPlotRegistryId, String reviewNo, String uniqueId, String areaTypeId, String unused) {
        // Only the columns present in values change. Matching on uniqueID narrows the update to
        // the rows carrying that id within the plot, review and area type.
        return MainDatabase.myDataBase.update("CropDetail", values, "farmlandPlotRegistryId = ? AND reviewNo = ? AND uniqueID = ? AND areaTypeId = ?",
                TableRows.args(farmlandPlotRegistryId, reviewNo, uniqueId, areaTypeId));
    }

    /**
     * Marks the plot's crop rows as belonging to a survey that has been saved again after a
     * reassignment.
     */
    public long updateDataIfReassignedSuccess(Integer farmlandPlotRegistryId) {
        // Matches on plot alone, so every row of the plot is flagged, across all review numbers,
        // area types and draft states. readCrop does not copy this flag into the model.
        ContentValues cv = new ContentValues();
        cv.put("secondsurveyDone", 1);
        return MainDatabase.myDataBase.update("CropDetail", cv, "farmlandPlotRegistryId = ?", TableRows.args(farmlandPlotRegistryId));
    }

    /**
     * Deletes one crop row of the plot by its unique id.
     */
    public int deleteParticularItem(String uniqueId, int farmlandPlotRegistryId) {
        // Scoping by plot as well as unique id leaves rows of other plots untouched, even if they
        // share the unique id.
        return MainDatabase.myDataBase.delete("CropDetail", "uniqueID = ? AND farmlandPlotRegistryId = ?", TableRows.args(uniqueId, farmlandPlotRegistryId));
    }

    /**
     * Deletes the rows of one area type (1 unutilized, 2 vacant, 3 crops) of the request's plot
     * under this review number.
     */
    public int delete(AddCropSurveyRequestModel request, int areaTypeId, int reviewNo) {
        // There is no draft filter, so both draft and final rows of that area type are removed;
        // the return is the number of rows deleted.
        return MainDatabase.myDataBase.delete("CropDetail", "farmlandPlotRegistryId = ? AND areaTypeId = ? AND reviewNo = ?",
                TableRows.args(request.getFarmlandPlotRegisterId(), areaTypeId, reviewNo));
    }

    /**
     * Reads every stored reason with no filter or sort.
     */
    public ArrayList<FlexibleData> getAllFlexibleReasonData() {
        return TableRows.read("select * from FlexibleSurveyReasons", null, cursor -> {
            FlexibleData reason = new FlexibleData();
            reason.setReasonId(integer(cursor, "reasonId"));
            reason.setReasonName(text(cursor, "reasonName"));
            return reason;
        });
    }

    public long insertDataIntoFlexibleSurveyReasons(ArrayList<FlexibleData> reasons) {
        // Nothing here clears the table, and this class has no delete for the reasons table, so
        // repeated calls accumulate rows.
        return TableRows.insertEach("FlexibleSurveyReasons", reasons, (reason, cv) -> {
            cv.put("reasonId", reason.getReasonId());
            cv.put("reasonName", reason.getReasonName());
        });
    }

    public ArrayList<AgristackConfig> getAllCropSurveyConfigBySurveyor() {
        return TableRows.read("select * from CropSurveyConfigBySurveyor", null, cursor -> {
            AgristackConfig config = new AgristackConfig();
            config.setVillageLgdCode(integer(cursor, "villagelgdcode"));
            // isflexible is read back as text, unchanged from what
            // insertDataIntoCropSurveyConfigBySurveyor stored.
            config.setIsFlexible(text(cursor, "isflexible"));
            return config;
        });
    }

    public void deleteAllTablesDataOfCropSurveyConfigBySurveyor() {
        TableRows.deleteAll("CropSurveyConfigBySurveyor");
    }

    /**
     * Adds one row per village config; call deleteAllTablesDataOfCropSurveyConfigBySurveyor first
     * to replace the set rather than add to it.
     */
    public long insertDataIntoCropSurveyConfigBySurveyor(ArrayList<AgristackConfig> configs) {
        return TableRows.insertEach("CropSurveyConfigBySurveyor", configs, (config, cv) -> {
            cv.put("villagelgdcode", config.getVillageLgdCode());
            cv.put("isflexible", config.getIsFlexible());
        });
    }
}
