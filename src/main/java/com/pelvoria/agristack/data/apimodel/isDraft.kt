package com.pelvoria.agristack.data.apimodel

/**
 * Draft flag of the crop rows being saved: 0 = final, 1 = draft.
 */
var isDraft: Int = 0
