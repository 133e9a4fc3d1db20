/*
 * Maps survey status strings to SurveyState.
 */
package sprig.survey

import com.userleap.SurveyState

/**
 * Matching is exact and case-sensitive, so any other string gives DISABLED.
 */
fun String.toSurveyState() = when {
    this == "ready" -> SurveyState.READY
    this == "no survey" -> SurveyState.NO_SURVEY
    else -> SurveyState.DISABLED
}
