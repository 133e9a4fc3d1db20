// Stand-in for the Sprig (UserLeap) SDK (not served): the survey states sprig/survey/SurveyStateMapper.kt maps to.
package com.userleap

enum class SurveyState { READY, NO_SURVEY, DISABLED }
