package com.calvomex.blinq.models

// Central manager for when the user flows between activation pages
val actoFlow = ActivationFlow()

// Central manager for other user flows that may happen
val activityNavigations = ActivityNavigations()
