package com.pelvoria.agristack.data.apimodel

/**
 * An entry of a plot's "surveyDetails"; the app reads none of its fields.
 */
class SurveyDetails
