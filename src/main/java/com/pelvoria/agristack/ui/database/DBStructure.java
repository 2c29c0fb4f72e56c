/*
 * Groups empty nested classes, one per table, with neither fields nor methods, so renaming a table
 * or column means editing the SQL literals of the table classes.
 */
package com.pelvoria.agristack.ui.database;

/**
 * One holder class per table; the table classes create them, and name their tables and columns
 * as literals in the SQL.
 */
public class DBStructure {
    public static class TableCultivator {
    }

    public static class TableCultivatorSurveyData {
    }

    public static class TableCultivatorTypes {
    }

    public static class TableUnitType {
    }

    public static class TableYear {
    }

    public static class TableMasterDownLoadDetail {
    }
}
