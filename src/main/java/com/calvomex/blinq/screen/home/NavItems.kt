/*
 * Builds the navigation sections in a fixed order: upgrade (chosen by user type), other devices
 * (chosen by upgrade eligibility), account, then support.
 */
package com.calvomex.blinq.screen.home

import com.calvomex.blinq.data.repo.user.UserType
import com.calvomex.blinq.utilities.BlinqBuildConfig

internal suspend fun getNavItems(
    userType: UserType,
    isEligibleToUpgrade: Boolean,
): List<NavEntity.Section> {
    return listOf(
        NavEntity.SectionUpgrade.getUpgradeSection(userType),
        NavEntity.SectionOtherDevices.getOtherDevicesSection(isEligibleToUpgrade),
        NavEntity.SectionAccount(
            navItems = listOfNotNull(
                NavEntity.NavManageAccount(),
                if (BlinqBuildConfig.isDebug) {
                    NavEntity.NavDebug()
                } else {
                    // listOfNotNull drops this null, so non-debug builds show only the
                    // manage-account item.
                    null
                },
            )
        ),
        NavEntity.SectionSupport()
    )
}
