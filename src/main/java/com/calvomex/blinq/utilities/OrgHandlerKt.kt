
/*
 * Holds the mutable organisation list that OrgHandler reads, trims and appends to.
 */
package com.calvomex.blinq.utilities

var userOrgs: MutableList<OrgHandler.Org> = ArrayList()
