/*
 * Maps questionnaire status codes to states and offers two checks on a raw code. A null or unknown
 * code falls back to CLOSED, so both checks return false for it. isCompleted is true for COMPLETE,
 * both NOT_OK levels and NOT_OK, while isConfirmationRequired is true only for
 * CONFIRMATION_REQUIRED.
 */
package com.milatro.app.ui.home.menu

enum class HealthQuestionnaireState(val code: String) {
    NOT_AVAILABLE("SURVEY_NOT_AVAILABLE"),
    NOT_YET_OPENED("SURVEY_AVAILABLE_BUT_NOT_YET_OPENED"),
    INCOMPLETE("SURVEY_AVAILABLE_OPEN_MPI_INCOMPLETE"),
    COMPLETE_NOT_OK_LEVEL_1("SURVEY_AVAILABLE_OPEN_MPI_COMPLETE_NOT_OK_LEVEL_1"),
    COMPLETE_NOT_OK_LEVEL_2("SURVEY_AVAILABLE_OPEN_MPI_COMPLETE_NOT_OK_LEVEL_2"),
    NOT_OK("SURVEY_AVAILABLE_OPEN_MPI_COMPLETE_NOT_OK"),
    COMPLETE("SURVEY_AVAILABLE_OPEN_MPI_COMPLETE_OK"),
    CONFIRMATION_REQUIRED("SURVEY_AVAILABLE_OPEN_MPI_CONFIRMATION_REQUIRED"),
    CLOSED("SURVEY_AVAILABLE_BUT_CLOSED");

    companion object {
        /**
         * A linear search over entries matching the exact code string; for example,
         * "SURVEY_AVAILABLE_BUT_CLOSED" and an unknown "X" both give CLOSED.
         */
        private fun findByCode(code: String?): HealthQuestionnaireState {
            return HealthQuestionnaireState.entries.firstOrNull { it.code == code }
                ?: CLOSED
        }

        fun isCompleted(code: String?): Boolean {
            val state = findByCode(code)
            return state == COMPLETE || state == COMPLETE_NOT_OK_LEVEL_1 || state == COMPLETE_NOT_OK_LEVEL_2 || state == NOT_OK
        }

        fun isConfirmationRequired(code: String?): Boolean {
            val state = findByCode(code)
            return state == CONFIRMATION_REQUIRED
        }
    }
}
