/*
 * Keeps the shared userOrgs list in step with a set of organisation ids, loading each organisation
 * from its "bb_orgs" document. setUserOrg empties the list, trims it when every id is already
 * loaded, or clears it and fetches each id. Fetched organisations are added in success callbacks,
 * so the list fills in after setUserOrg returns and in the order the callbacks arrive.
 */
package com.calvomex.blinq.utilities

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.PropertyName
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

typealias Org = OrgHandler.Org

class OrgHandler {
    val maxUserOrgs = 10

    fun setUserOrg(orgIds: ArrayList<String>?) {
        if (orgIds.isNullOrEmpty()) {
            userOrgs = ArrayList()
            return
        }

        // If every requested id is already loaded the list keeps only those orgs.
        if (getUserOrgIds().containsAll(orgIds)) {
            // Example: with a, b and c loaded, a request for a and c keeps those two and fetches
            // nothing.
            userOrgs.retainAll { it.id in orgIds }
            return
        }

        // The list stays empty until the fetches started here succeed.
        userOrgs.clear()
        orgIds.forEach { addOrgToUserOrgs(it) }
    }

    private fun getUserOrgIds(): List<String> {
        val result = ArrayList<String>()
        userOrgs.forEach { result.add(it.id) }
        return result
    }

    private fun addOrgToUserOrgs(orgId: String) {
        Firebase.firestore.collection("bb_orgs").document(orgId).get()
            .addOnSuccessListener { data ->
                val org = decodeOrg(data)
                // The id check stops duplicates when an id repeats in orgIds or when overlapping
                // calls fetch the same organisation.
                if (org != null) {
                    // Check if we already have an org with the same id
                    var foundOrgId = ArrayList<OrgHandler.Org>()
                    for (o in userOrgs) {
                        if (o.id == orgId) {
                            foundOrgId.add(o)
                        }
                    }
                    if (foundOrgId.size == 0) {
                        userOrgs.add(org)
                    }
                }
            }
            .addOnFailureListener { _ -> }
    }

    private fun decodeOrg(data: DocumentSnapshot): OrgHandler.Org? {
        try {
            // toObject fills id from the org_id field; if conversion throws, the organisation is
            // left out.
            return data.toObject(OrgHandler.Org::class.java)
        } catch (e: Exception) {
            return null
        }
    }

    companion object {
        val orgHandler = OrgHandler()
    }

    data class Org(
        @get:PropertyName("org_id") @set:PropertyName("org_id") var id: String = "",
        var name: String = "",
    )
}
