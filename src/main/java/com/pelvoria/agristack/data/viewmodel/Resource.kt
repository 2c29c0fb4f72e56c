package com.pelvoria.agristack.data.viewmodel

/** A value handed to a screen through LiveData; data is null until there is one. */
class Resource<T>(val data: T?)
