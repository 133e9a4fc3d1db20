/*
 * Models the home screen's navigation menu as a sealed hierarchy. Leaf entries pair a string
 * resource id with an icon, and Section subclasses group leaves under a title with no icon.
 * Companion factories on the upgrade and other-devices sections trim their default item lists by
 * user type or NFC availability. Every subtype passes its label and icon up to the NavEntity
 * constructor, so callers can read title and imageVector without matching on the concrete type.
 */
package com.calvomex.blinq.screen.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Watch

import com.calvomex.blinq.R
import com.calvomex.blinq.data.repo.user.UserType
import com.calvomex.blinq.ui.IconEntity

/**
 * title holds a string resource id, not text; in the shown subtypes imageVector is null only for
 * sections.
 */
sealed class NavEntity(
  val title: Int,
  val imageVector: IconEntity? = null
) {

  data class NavDebug(
    val label: Int = R.string.nav_debug,
    val icon: IconEntity = IconEntity.VectorIcon(Icons.Filled.BugReport),
  ) : NavEntity(label, icon)

  data class NavFeedback(
    val label: Int = R.string.nav_feedback,
    val icon: IconEntity = IconEntity.ResourceIcon(R.drawable.sad_filled),
  ) : NavEntity(label, icon)

  data class NavHelp(
    val label: Int = R.string.help,
    val icon: IconEntity = IconEntity.ResourceIcon(R.drawable.icon_help),
  ) : NavEntity(label, icon)

  data class NavLeaveReview(
    val label: Int = R.string.nav_leave_a_review,
    val icon: IconEntity = IconEntity.VectorIcon(Icons.Filled.Favorite),
  ) : NavEntity(label, icon)

  data class NavManageAccount(
    val label: Int = R.string.nav_manage_my_account,
    val icon: IconEntity = IconEntity.VectorIcon(Icons.Filled.Person),
  ) : NavEntity(label, icon)

  data class NavNfcTags(
    val label: Int = R.string.nfc_tags,
    val icon: IconEntity = IconEntity.VectorIcon(Icons.Filled.Star),
  ) : NavEntity(label, icon)

  data class NavRefer(
    val label: Int = R.string.nav_refer,
    val icon: IconEntity = IconEntity.VectorIcon(Icons.Filled.Email),
  ) : NavEntity(label, icon)

  data class NavUnlockBusiness(
    val label: Int = R.string.unlock_blinq_business,
    val icon: IconEntity = IconEntity.VectorIcon(Icons.Filled.ShoppingBag),
  ) : NavEntity(label, icon)

  data class NavUnlockPremium(
    val label: Int = R.string.unlock_blinq_premium,
    val icon: IconEntity = IconEntity.ResourceIcon(R.drawable.crown),
  ) : NavEntity(label, icon)

  data class NavWear(
    val label: Int = R.string.get_the_android_smartwatch_app,
    val icon: IconEntity = IconEntity.VectorIcon(Icons.Filled.Watch),
  ) : NavEntity(label, icon)

  data class NavWidget(
    val label: Int = R.string.get_the_blinq_widget,
    val icon: IconEntity = IconEntity.VectorIcon(Icons.Filled.PhoneAndroid),
  ) : NavEntity(label, icon)

  /**
   * items is a var, but each section data class passes navItems into it once at construction, so
   * reassigning items later does not change navItems or the data class's equals, hashCode or copy.
   */
  sealed class Section(
    val label: Int,
    var items: List<NavEntity>,
  ) : NavEntity(label, null)

  /**
   * The default list matches the fallback branch of getUpgradeSection, so a no-argument instance
   * shows both unlock entries.
   */
  data class SectionUpgrade(
    val sectionTitle: Int = R.string.nav_section_title_upgrade,
    val navItems: List<NavEntity> = listOf(
      NavUnlockPremium(),
      NavUnlockBusiness(),
    ),
  ) : Section(sectionTitle, navItems) {

    companion object {

      /**
       * Business-tier users get an empty list, premium users only the business unlock, and any
       * other type both unlocks. The section is returned even when its list is empty, so callers
       * that hide empty sections must check items themselves.
       */
      fun getUpgradeSection(userType: UserType): SectionUpgrade {
        val navItems = when (userType) {
          UserType.B4bUser -> listOf()
          UserType.PremiumUser -> listOf(NavUnlockBusiness())
          else -> listOf(
            NavUnlockPremium(),
            NavUnlockBusiness(),
          )
        }
        return SectionUpgrade(
          sectionTitle = R.string.nav_section_title_upgrade,
          navItems = navItems,
        )
      }
    }
  }

  data class SectionOtherDevices(
    val sectionTitle: Int = R.string.nav_section_title_other_devices,
    val navItems: List<NavEntity> = listOf(
      NavWidget(),
      NavWear(),
      NavNfcTags(),
    ),
  ) : Section(sectionTitle, navItems) {

    companion object {

      fun getOtherDevicesSection(nfcAvailable: Boolean): SectionOtherDevices {
        // takeIf yields null when nfcAvailable is false, and listOfNotNull drops it. For example,
        // false gives [NavWidget, NavWear], while true keeps all three entries in order.
        val navItems = listOfNotNull(
          NavWidget(),
          NavWear(),
          NavNfcTags().takeIf { nfcAvailable },
        )
        return SectionOtherDevices(navItems = navItems)
      }
    }
  }

  data class SectionAccount(
    val sectionTitle: Int = R.string.nav_section_title_account,
    val navItems: List<NavEntity> = listOf(
      NavManageAccount(),
    ),
  ) : Section(sectionTitle, navItems)

  data class SectionSupport(
    val sectionTitle: Int = R.string.nav_section_title_support,
    val navItems: List<NavEntity> = listOf(
      NavHelp(),
      NavFeedback(),
      NavLeaveReview(),
      NavRefer(),
    ),
  ) : Section(sectionTitle, navItems)

  companion object {

    /**
     * Every section here uses its no-argument defaults, so both unlocks and the NFC entry appear
     * regardless of user type or hardware. Use the companion factories when the list must be
     * filtered.
     */
    val defaultItems: List<NavEntity> = listOf(
      SectionUpgrade(),
      SectionOtherDevices(),
      SectionAccount(),
      SectionSupport(),
    )
  }
}
