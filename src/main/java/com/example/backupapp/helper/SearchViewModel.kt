package com.example.backupapp.helper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped search text shared with the picker pages, which filter their lists on each value.
 */
class SearchViewModel : ViewModel() {
    /**
     * There is no initial value, so observers get nothing until the first query is set.
     */
    val query_2 = MutableLiveData<String>()
}
