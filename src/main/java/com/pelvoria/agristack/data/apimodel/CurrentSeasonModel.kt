/*
 * Holds one season as Gson reads it from JSON, with every field nullable and defaulting to zero or
 * an empty string. The secondary constructor sets only the id, name and years, so the months stay
 * empty. The two helpers do not use this instance at all; they format whatever season
 * MyApplication.dbCurrentSeason currently holds.
 */
package com.pelvoria.agristack.data.apimodel

import com.pelvoria.agristack.application.MyApplication
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CurrentSeasonModel (


    @Expose
    @SerializedName("seasonId")
    var seasonId: Int?=0,

    @Expose
    @SerializedName("seasonName")
    var seasonName: String?="",

    @Expose
    @SerializedName("startingYear")
    var startingYear: Int?=0,

    @Expose
    @SerializedName("endingYear")
    var endingYear: Int?=0,

    @Expose
    @SerializedName("startingMonth")
    var startingMonth: String?="",

    @Expose
    @SerializedName("endingMonth")
    var endingMonth: String?=""

){

    /**
     * Runs the all-default primary constructor first, then overwrites four fields.
     */
    constructor(seasonID: Int, seasonNames: String, startYear: Int, endYear: Int) : this() {
        seasonId = seasonID
        seasonName = seasonNames
        startingYear = startYear
        endingYear = endYear
    }

       // Reads the season stored in the local database, not this instance's fields
       fun getCurrentSeason():String{
            var currentSeason: String = ""
            try {
                // Any exception thrown while reading is swallowed, so the caller gets an empty
                // string.
                currentSeason = MyApplication.dbCurrentSeason.currentSeason.seasonName.toString()
            } catch (e: java.lang.Exception) {
            }
            return currentSeason
        }

       // Reads the season stored in the local database, not this instance's fields
       fun getCurrentYear():String{
            var currentYear: String = ""
            try {
                // Joins the start and end years with a hyphen: start 21 and end 22 give "21-22".
                currentYear = "${MyApplication.dbCurrentSeason.currentSeason.startingYear}" + "-" + "${MyApplication.dbCurrentSeason.currentSeason.endingYear}"
            } catch (e: java.lang.Exception) {
            }
            return currentYear
        }



}
