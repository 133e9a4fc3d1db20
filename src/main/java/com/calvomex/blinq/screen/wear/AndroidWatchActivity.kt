/*
 * Shows the phone-side screen for a paired watch and picks one of three states: no watch, watch
 * without the app, or watch ready to sync. The paired-watches view model is registered as the
 * capability listener in onResume and removed in onDestroy. It publishes pairs of node lists that
 * observePairedWatches renders. The download button opens the store listing on the phone and the
 * watch, and the sync button fetches watch data and hands it to the syncer. Both run in
 * lifecycleScope, so the work is cancelled when the activity is destroyed.
 */
package com.calvomex.blinq.screen.wear

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.wear.remote.interactions.RemoteActivityHelper
import androidx.work.await
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.Wearable
import com.calvomex.blinq.databinding.ActivityAndroidWatchBinding
import com.calvomex.blinq.utilities.extensions.addListenerForBlinqWatchCapability
import com.calvomex.blinq.utilities.toast
import com.calvomex.blinq.utilities.watchApp.WatchDataSyncer
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class AndroidWatchActivity : Hilt_AndroidWatchActivity(),  CapabilityClient.OnCapabilityChangedListener {

    /**
     * Hilt fills this during super.onCreate, so it is ready for the button handlers. It performs
     * the actual transfer in startSyncingData.
     */
    @Inject
    lateinit var watchDataSyncer : WatchDataSyncer

    /**
     * Lazy without locking, since only the main thread reads it. The first read, in
     * setContentView, inflates it once the activity's layoutInflater exists.
     */
    private val viewBinding: ActivityAndroidWatchBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAndroidWatchBinding.inflate(layoutInflater)
    }

    private val remoteActivityHelper by lazy {
        RemoteActivityHelper(applicationContext)
    }

    private val capabilityClient by lazy { Wearable.getCapabilityClient(this@AndroidWatchActivity) }

    /**
     * Both view models are scoped to this activity and survive configuration changes.
     */
    private val pairedWatchesViewModel: PairedWatchesViewModel by viewModels()
    private val wearAppDataSyncViewModel : WearAppDataSyncViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        viewBinding.closeButton.setOnClickListener {
            finish()
        }

        observePairedWatches()

        setUpButtonListeners()
    }

    override fun onResume() {
        super.onResume()
        // The view model, not this activity, is what the extension registers as the capability
        // listener.
        capabilityClient.addListenerForBlinqWatchCapability(pairedWatchesViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        capabilityClient.removeListener(pairedWatchesViewModel)
    }

    private fun setUpButtonListeners() {
        viewBinding.downloadActionButton.setOnClickListener {
            openPlaystoreInConnectedNodes()
        }
        viewBinding.syncActionButton.setOnClickListener {
            startSyncingData()
        }
    }

    private fun startSyncingData() {
        // The loading state is set before the coroutine starts, and the finally block clears it on
        // success, failure or cancellation.
        viewBinding.syncActionButton.setLoading(true)
        lifecycleScope.launch{
            try{
                // A null result is turned into an exception, so it is logged like a sync failure
                // and syncData is never called without data.
                val watchData = wearAppDataSyncViewModel.getWatchData() ?: throw Exception("No data found")
                watchDataSyncer.syncData(watchData)
            }
            catch (e : Exception){
                // Cancellation is rethrown so the coroutine stops properly instead of being logged
                // as a failure.
                if(e is CancellationException){
                    throw e
                }
                Timber.e(e, "Syncing data failed")
            }
            finally {
                viewBinding.syncActionButton.setLoading(false)
            }
        }
    }

    private fun observePairedWatches() {
        // The pair holds all paired nodes first and the nodes that have the capability second.
        pairedWatchesViewModel.pairedNodesWithAndWithoutCapability.observe(this) { (pairedNodes, watchNodesWithCapability) ->
            when {
                // Branch order matters: with no paired nodes the empty state wins even if the
                // capability list is not empty. For example, null and one node still shows "No
                // paired watches found".
                pairedNodes.isNullOrEmpty() -> {
                    //empty state
                    viewBinding.tvMainMessage.text = "No paired watches found"
                    viewBinding.tvSecondaryMessage.visibility = View.GONE
                    viewBinding.downloadActionButton.visibility = View.GONE
                    viewBinding.syncActionButton.visibility = View.GONE
                }
                // Watches are paired, but none reports the capability, so only the download button
                // is offered.
                watchNodesWithCapability.isNullOrEmpty() -> {
                    //watch does not have the app
                    viewBinding.tvMainMessage.text = "Download the Blinq app on your Smartwatch"
                    viewBinding.tvSecondaryMessage.visibility = View.GONE
                    viewBinding.downloadActionButton.visibility = View.VISIBLE
                    viewBinding.syncActionButton.visibility = View.GONE
                }
                else -> {
                    //watch has the app
                    viewBinding.tvMainMessage.text = "Your Smartwatch is connected"
                    viewBinding.tvSecondaryMessage.visibility = View.VISIBLE
                    viewBinding.downloadActionButton.visibility = View.GONE
                    viewBinding.syncActionButton.visibility = View.VISIBLE
                }
            }
        }
    }


    private fun openPlaystoreInConnectedNodes() {
        // Below API 23 the user gets a toast and nothing is launched.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            toast("Your device does not support this feature", this)
            return
        }

        // The same browsable store intent is used for both the local and the remote launch.
        val intent = Intent(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.parse("market://details?id=com.calvomex.blinq"))

        lifecycleScope.launch {
            try{
                wearAppDataSyncViewModel.getWatchData()
                // The store opens on the phone first. The same intent is then sent to the watch
                // with no node id given. await suspends until the remote request completes, and a
                // failure surfaces as an exception logged below.
                startActivity(intent)
                remoteActivityHelper.startRemoteActivity(
                    targetIntent = intent
                ).await()
            }
            catch (e : Throwable){
                if (e is CancellationException) {
                    throw e
                }
                Timber.e(e, "Error while starting remote activity")
            }
        }

    }

    override fun onCapabilityChanged(capabilityInfo: CapabilityInfo) {
        // Forwarding lets the view model update the LiveData that observePairedWatches renders.
        pairedWatchesViewModel.onCapabilityChanged(capabilityInfo)
    }
}
