/*
 * Keeps an in-memory list of the user's organizations in step with a requested list of IDs.
 * setUserOrg clears the list for an empty request, trims it in place when every requested ID is
 * already loaded, and otherwise clears it and fetches each org one at a time from the Firestore
 * collection "bb_orgs". Each fetch suspends until the document's first snapshot arrives, and
 * documents that fail to decode are dropped. The public userOrgs list is the same instance that
 * setUserOrg returns, so callers share it.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.PropertyName
import com.google.firebase.firestore.ktx.snapshots
import com.google.firebase.ktx.Firebase
import com.google.firebase.firestore.ktx.firestore
import kotlinx.coroutines.flow.first

class OrgHandler {
    var userOrgs = mutableListOf<Org>()

    suspend fun setUserOrg(orgIds: List<String>?):  MutableList<Org> {
        if (orgIds.isNullOrEmpty()) {
            // Assigns a new list instead of clearing, so a list handed to a caller earlier keeps
            // its contents.
            userOrgs =   mutableListOf()
            return userOrgs
        }
        // Every requested org is already loaded, so keep only those
        if (getUserOrgIds().containsAll(orgIds)) {
            // Trims in place with no network call, e.g. loaded [a, b, c] and requested [a, c]
            // leaves [a, c].
            userOrgs.retainAll { it.id in orgIds }
            return userOrgs
        } else {
            // One unloaded ID forces a full reload, e.g. loaded [a] and requested [a, b] fetches
            // both a and b again, one after the other in request order.
            userOrgs.clear()
            for (orgId in orgIds) {
                addOrgToUserOrgs(orgId)
            }
        }
        return userOrgs
    }

    private fun getUserOrgIds(): List<String> {
        val userOrgIds: MutableList<String> = mutableListOf()

        for (org in userOrgs) {
            userOrgIds.add(org.id)
        }

        return userOrgIds as List<String>
    }

    private suspend fun addOrgToUserOrgs(orgId: String) {
        val firestore = Firebase.firestore
        val db = firestore.collection("bb_orgs")
        val orgDoc = db.document(orgId)
        // first() takes the initial snapshot and stops collecting, so this acts as a single read.
        val orgDocSnapshot = orgDoc.snapshots().first()
        val org = decodeOrg(orgDocSnapshot)
        if (org != null) {
            var orgExists = false
            // Stops a repeated ID in orgIds from adding the same org twice.
            val tempArray = userOrgs.filter { it.id == orgId }
            if (tempArray.size != 0) {
                orgExists = true
            }

            if (!orgExists) {
                userOrgs.add(org)
            }
        }
    }

    private fun decodeOrg(result: DocumentSnapshot): Org? {
        try {
            // A missing document or a mapping exception gives null, so that org is skipped.
            return result.toObject(Org::class.java as Class<Org>)
        } catch (error: Exception) {
            return null
        }
    }

    /**
     * The default values give the class a no-argument constructor for Firestore's object mapping.
     */
    data class Org(
        @get:PropertyName("org_id") @set:PropertyName("org_id") var id: String = "", var name: String = ""
    )
}
