/*
 * Hosts a multi-step sign-up and login flow as fragments swapped into one container, with a
 * progress bar that tracks the current step. The launching intent's InitialFragment extra picks
 * the first page from activationPages. initialProgressBar sets the stage in the shared
 * ProgressBar.acto object before the first transaction commits. The next button delegates to
 * whichever FragmentCommunicator was last registered through nextActivationFlow, while
 * isNextPressed pushes a given fragment onto the back stack and adds 10 to progress. Going back
 * pops a fragment and subtracts 10, or returns to WelcomeActivity when the back stack is empty.
 */
package com.calvomex.blinq

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.heapanalytics.android.internal.HeapInternal
import com.calvomex.blinq.activation.WelcomeActivity
import com.calvomex.blinq.fragments.B4bSignUp
import com.calvomex.blinq.fragments.EmailPasswordSignUp
import com.calvomex.blinq.fragments.EmailVerificationSignInLink
import com.calvomex.blinq.fragments.UserAdditionalInfo
import com.calvomex.blinq.fragments.UserCompanyPhoto
import com.calvomex.blinq.fragments.UserInfoCompanyInfo
import com.calvomex.blinq.fragments.UserInfoName
import com.calvomex.blinq.fragments.UserInfoWork
import com.calvomex.blinq.fragments.UserLocation
import com.calvomex.blinq.fragments.UserLogin
import com.calvomex.blinq.fragments.UserProfilePicture
import com.calvomex.blinq.fragments.UserSelectCardColor
import com.calvomex.blinq.fragments.UserSignUp
import com.calvomex.blinq.interfaces.FragmentCommunicator
import com.calvomex.blinq.interfaces.OnFragmentValidListener
import com.calvomex.blinq.models.ProgressBar
import com.calvomex.blinq.utilities.hapticFeedbackDefault

class BlinqActivationActivity : AppCompatActivity(), OnFragmentValidListener {

    //MARK: Varaibles

    lateinit var fragmentCommunicator: FragmentCommunicator

    /**
     * Each fragment is built once when the activity is constructed and keyed by the string the
     * InitialFragment extra may carry; this class reads the map only to pick the initial page.
     */
    private val activationPages: HashMap<String, Fragment> = hashMapOf(
        "UserInfoName" to UserInfoName(),
        "UserInfoWork" to UserInfoWork(),
        "UserInfoCompanyInfo" to UserInfoCompanyInfo(),
        "UserSelectCardColor" to UserSelectCardColor(),
        "UserAdditionalInfo" to UserAdditionalInfo(),
        "UserProfilePicture" to UserProfilePicture(),
        "UserCompanyPhoto" to UserCompanyPhoto(),
        "UserLocation" to UserLocation(),
        "UserSignUp" to UserSignUp(),
        "EmailPasswordSignUp" to EmailPasswordSignUp(),
        "EmailVerificationSignInLink" to EmailVerificationSignInLink(),
        "UserLogin" to UserLogin(),
        "B4BSignup" to B4bSignUp()
    )

    private var fragmentManager: FragmentManager      = this.supportFragmentManager
    /**
     * Begun when the activity is constructed and used for the initial replace in
     * addInitialFragment; later steps open their own transactions.
     */
    val fragmenTransaction: FragmentTransaction = fragmentManager.beginTransaction()

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blinq_activation)

        val initialFragmentIntent = intent.getStringExtra("InitialFragment") ?: "UserInfoName"
        setupInitialFragment(initialFragmentIntent)

        findViewById<FloatingActionButton>(R.id.nextButtonActo1).setOnClickListener{
            this.fragmentCommunicator.nextActivationFlow(true)
        }
        findViewById<ImageButton>(R.id.closeButtonActo1).setOnClickListener {
            goBackFragment()
        }
    }

    private fun setupInitialFragment(initialFragmentIntent: String) {
        initialProgressBar(initialFragmentIntent)
        // A key missing from the map yields a new UserInfoName, the same page as when no extra is
        // given.
        val initialFragment =  activationPages[initialFragmentIntent] ?: UserInfoName()
        addInitialFragment(initialFragment)
    }

    private fun addInitialFragment(fragment: Fragment) {
        // Only enter and exit animations are set, and the transaction is not added to the back
        // stack. The first page therefore sits at backStackEntryCount 0, which the back handlers
        // treat as the start of the flow.
        fragmenTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right)
        fragmenTransaction.replace(R.id.llFragmentView, fragment)
        fragmenTransaction.commit()
    }

    private fun initialProgressBar(initialFragmentIntent: String) {
        // Each recognised start sets its own stage in ProgressBar.acto before the +10 step. For
        // UserInfoName progress is first reset to 0, so the bar shows 10. UserLogin changes
        // nothing, and the other starts add 10 to whatever progress acto already holds.
        if(  initialFragmentIntent == "UserInfoName" ){
            ProgressBar.acto.setSignupActoStage()
            ProgressBar.acto.setActivationProgressBar(0)
            updateProgressBar(10)
        }
        if(  initialFragmentIntent == "UserLogin" ){

        }
        if(  initialFragmentIntent == "B4BSignup" ){
            ProgressBar.acto.setB4bSignUpActo()
            updateProgressBar(10)
        }

        if(  initialFragmentIntent == "UserSignUp" ){
            ProgressBar.acto.setWelcomeB4bSignUpActo()
            updateProgressBar(10)
        }
    }

    private fun goBackFragment() {
        if (fragmentManager.backStackEntryCount == 0) {
            // With nothing on the back stack, the flow returns to WelcomeActivity using the enter
            // and leave animations, and this activity finishes.
            startActivity(Intent(this, WelcomeActivity::class.java))
            overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave)
            finish()
        }
        // The forgot-password button is shown only after isNextPressed moves to a login page, so
        // it is hidden whenever a step is undone.
        findViewById<Button>(R.id.forgotPasswordButton).visibility = View.GONE
        fragmentManager.popBackStack()
        updateProgressBar(-10)
        val transaction = fragmentManager.beginTransaction()
        transaction.commit()
    }

    private fun updateProgressBar(progressInt: Int) {
        // The max is reread from the current stage on each call, and the new value is stored back
        // into acto so the next call animates from it. Example: at 20 with a step of -10, the bar
        // animates from 20 to 10 over 250 ms, and acto then holds 10.
        findViewById<android.widget.ProgressBar>(R.id.progress_bar).max = ProgressBar.acto.maxActivationStage
        val currentProgress = ProgressBar.acto.currentActivationProgress
        val progressValue = currentProgress + progressInt
        val animation: ObjectAnimator = ObjectAnimator.ofInt(findViewById<android.widget.ProgressBar>(R.id.progress_bar),
            "progress", currentProgress, progressValue)
        animation.duration = 250
        animation.interpolator = LinearInterpolator()
        animation.start()
        ProgressBar.acto.setActivationProgressBar(progressValue)
    }

    /**
     * Follows goBackFragment, but leaves the pop to super.onBackPressed, which also finishes the
     * activity when the back stack is empty.
     */
    override fun onBackPressed() {
        if (fragmentManager.backStackEntryCount == 0) {
            startActivity(Intent(this , WelcomeActivity::class.java))
            overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave)
            finish()
        }
        findViewById<Button>(R.id.forgotPasswordButton).visibility = View.GONE
        updateProgressBar(-10)
        super.onBackPressed()
    }

    override fun isNextPressed(fragment: Fragment, bundle: Bundle?) {
        hapticFeedbackDefault(this)
        // Only a UserLogin page shows the forgot-password button; any other fragment hides it.
        when (fragment) {
            is UserLogin -> {
                findViewById<Button>(R.id.forgotPasswordButton).visibility = View.VISIBLE
            }
            else -> {
                findViewById<Button>(R.id.forgotPasswordButton).visibility = View.GONE
            }
        }
        val fragmentTransaction = this.fragmentManager.beginTransaction()
        updateProgressBar(10)
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_right_fragment, R.anim.slide_out_fragment,
            R.anim.animation_enter_fragments,
            R.anim.animation_leave_fragments
        )
        // Adding the transaction to the back stack lets goBackFragment and system back return to
        // the previous page. The four animations cover enter and exit plus the reversed pair used
        // on pop.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.replace(R.id.llFragmentView, fragment)
        fragmentTransaction.commit()
    }


    /**
     * Returns the colorAccent resource as a packed ARGB int.
     */
    private fun fetchAccentColor(): Int {
        return resources.getColor(R.color.colorAccent)
    }

    /**
     * Whichever FragmentCommunicator is passed here receives later next-button presses, and each
     * call replaces the previous one.
     */
    fun nextActivationFlow(fragmentCommunicator: FragmentCommunicator) {
        this.fragmentCommunicator = fragmentCommunicator
    }

    /**
     * Validity reports from fragments are accepted here but have no effect on the flow.
     */
    override fun onFragmentValid(valid: Boolean) {

    }
}
