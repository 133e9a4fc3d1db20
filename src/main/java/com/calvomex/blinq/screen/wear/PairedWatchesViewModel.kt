/*
 * Keeps track of the connected Wear nodes and of those reporting a capability, and exposes both as
 * LiveData and as a combined pair. The init block fetches both lists once on an IO coroutine. A
 * mediator pairs each new list with the other list's latest value. onCapabilityChanged replaces
 * the capability list directly and refetches the connected nodes.
 */
package com.calvomex.blinq.screen.wear

import android.app.Application

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.Wearable
import com.calvomex.blinq.utilities.extensions.getAllBlinqWatchNodesWithCapability

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

import timber.log.Timber

class PairedWatchesViewModel @Inject constructor(context: Application) : ViewModel(),
    CapabilityClient.OnCapabilityChangedListener {

    /**
     * Stays null if creating the client throws, so the capability query below is skipped and the
     * capability list is posted as null rather than empty.
     */
    private val capabilityClient by lazy {
        try {
            Wearable.getCapabilityClient(context)
        } catch (exception: ApiException) {
            // Wearable API unavailable: no capability client
            null
        } catch (exception: Exception) {
            timber.log.Timber.d(exception)
            null
        }
    }
    private val nodeClient by lazy { Wearable.getNodeClient(context) }

    private val _pairedNodesWithCapability = MutableLiveData<List<Node>>()
    val pairedNodesWithCapability = _pairedNodesWithCapability
    private val _pairedNodes = MutableLiveData<List<Node>>()
    val pairedNodes = _pairedNodes
    private val _pairedNodesWithAndWithoutCapability =
        MediatorLiveData<Pair<List<Node>?, List<Node>?>>()
    val pairedNodesWithAndWithoutCapability = _pairedNodesWithAndWithoutCapability

    /**
     * Both queries share one try block, so a failure in either one posts empty lists for both.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val capabilityInfo = capabilityClient?.getAllBlinqWatchNodesWithCapability()
                val connectedNodes = nodeClient.connectedNodes.await()

                // postValue is used because this runs on an IO thread, and the values reach
                // observers later on the main thread.
                _pairedNodesWithCapability.postValue(capabilityInfo?.nodes?.toList())
                _pairedNodes.postValue(connectedNodes.toList())


            } catch (exception: Exception) {
                timber.log.Timber.d(exception)
                _pairedNodesWithCapability.postValue(listOf())
                _pairedNodes.postValue(listOf())
            }
        }

        // Each source pairs its new value with the other's current value, so if connected nodes
        // arrive first the pair is (nodes, null) until the capability list follows.
        with(pairedNodesWithAndWithoutCapability) {
            addSource(_pairedNodes) {
                pairedNodesWithAndWithoutCapability.value = it to pairedNodesWithCapability.value
            }
            addSource(_pairedNodesWithCapability) {
                pairedNodesWithAndWithoutCapability.value = pairedNodes.value to it
            }
        }
    }

    override fun onCapabilityChanged(capabilityInfo: CapabilityInfo) {
        // Assigning value directly needs the main thread, unlike the postValue calls inside the
        // coroutine.
        _pairedNodesWithCapability.value = capabilityInfo.nodes.toList()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val pairedNodes = nodeClient.connectedNodes.await()
                _pairedNodes.postValue(pairedNodes.toList())

            } catch (exception: ApiException) {
                // ignored: the list keeps its current value
            } catch (exception: Exception) {
                // Any other failure clears the connected list to empty.
                Timber.d(exception)
                _pairedNodes.postValue(listOf())
            }
        }
    }

}
