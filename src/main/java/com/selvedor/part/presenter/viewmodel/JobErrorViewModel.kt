/*
 * Holds one error flag per job posting field, all false by default, and answers whether any is
 * set. The class is immutable: each with* method returns a copy with one flag changed, so callers
 * chain them to build the state and then call hasError.
 */
package com.selvedor.part.presenter.viewmodel

data class JobErrorViewModel(val titleError: Boolean = false,
                             val descError: Boolean = false,
                             val periodError: Boolean = false,
                             val termError: Boolean = false,
                             val workingDateError: Boolean = false,
                             val payMethodError: Boolean = false,
                             val numberNeededError: Boolean = false,
                             val cityError: Boolean = false,
                             val needWageError: Boolean = false,
                             val categoryError: Boolean = false) {
    fun withTitleError(error: Boolean) = copy(titleError = error)
    fun withDescError(error: Boolean) = copy(descError = error)
    fun withTermError(error: Boolean) = copy(termError = error)
    fun withPeriodError(error: Boolean) = copy(periodError = error)
    /**
     * Sets workingDateError, and withWageError below sets needWageError, so these two method names
     * differ from their fields.
     */
    fun withDateError(error: Boolean) = copy(workingDateError = error)
    fun withPayMethodError(error: Boolean) = copy(payMethodError = error)
    fun withNumberNeededError(error: Boolean) = copy(numberNeededError = error)
    fun withWageError(error: Boolean) = copy(needWageError = error)
    fun withCityError(error: Boolean) = copy(cityError = error)
    fun withCategoryError(error: Boolean) = copy(categoryError = error)

    /**
     * True when at least one of the ten flags is set, so a freshly built instance reports no
     * error.
     */
    fun hasError() = titleError || descError || periodError || termError || workingDateError
            || payMethodError || numberNeededError || cityError || needWageError || categoryError
}
