/*
 * Shows a plan picker with free, premium and unlimited cards and starts Google Play subscriptions
 * through the anjlab BillingProcessor, with this activity as its IBillingHandler. onCreate builds
 * the view binding, creates bp, reads the launch extras, starts billing, wires the clicks, then
 * calls createPlan to highlight the card that matches the current subscription and getPlan to
 * redraw it once plan sizes arrive. Each card click calls one *Selected method and the other two
 * disable methods, so one card looks chosen; the premium and unlimited clicks also open the
 * subscribe flow when bp is connected and initialized. Billing callbacks fill in the prices after
 * initialization and show a success dialog after a purchase. The continue button, toolbar and back
 * key route to the home, start or previous screen depending on the extras.
 */
package com.example.backupapp.myApp

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.DefaultSettingTable
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.anjlab.android.iab.v3.SkuDetails
import com.bumptech.glide.Glide
import com.example.backupapp.Extentions.Extentions
import com.example.backupapp.R
import com.example.backupapp.databinding.ActivityPackageInappBinding
import com.example.backupapp.googleconsent.CancelSubscription
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.fileUploadHelper.UploadUtils
import com.example.backupapp.helper.utils.UpdatePlan
import com.example.backupapp.ui.activity.GetStartedActivity
import com.example.backupapp.ui.activity.HomeDrawerActivity
import com.example.backupapp.ui.activity.PrivacyPolicyActivity
import com.example.backupapp.ui.baseclass.BaseActivity
import com.example.backupapppackzone.utils.PickerManager
import es.dmoral.toasty.Toasty
import timber.log.Timber

class InAppPurchases : BaseActivity( ), BillingProcessor.IBillingHandler {
    private lateinit var packagePlanBinding: ActivityPackageInappBinding
    /**
     * Billing client used by every click handler and billing callback. It is created in onCreate
     * and released in onDestroy, so reading it before onCreate throws for the uninitialized
     * lateinit.
     */
    lateinit var bp: BillingProcessor
    val longKb: Long = 1024
    val longMb: Long = 1024
    val longGb: Long = 1024
    private lateinit var utility: UploadUtils
    /**
     * Handler on the main looper, so the shake loop's animations always start on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the fromBackupConfirm extra as text. Only the value 1 changes navigation; a missing
     * extra becomes the text null and behaves like any other value.
     */
    private var fromBackupConfirm = "0"
    /**
     * Set in onCreate from the loginsuccess extra and passed on unchanged to the next screen.
     */
    private lateinit var success: String
    private lateinit var fromDashboard: String
    /**
     * Replaced by a listing callback only when the listed product is already subscribed; the
     * cancel-subscription link reads its first product id.
     */
    var mProducts: List<SkuDetails> = ArrayList()
    /**
     * Selection flags that the continue button reads to decide whether to reopen a purchase flow.
     */
    private var isfreeSelected = false
    private var ispremiumSelected = false
    private var isunlimitedSelected = false

    // Shakes the premium button and crown every 3 seconds
    private val premiumBtnShake: Runnable = object : Runnable {
        // Starts both animations, then reposts itself 3000 ms later on the same handler, so the
        // one call in onCreate keeps the loop going with no end condition of its own.
        override fun run() {
            packagePlanBinding.premiumBuyBtn.startAnimation(
                AnimationUtils.loadAnimation(
                    this@InAppPurchases,
                    R.anim.shakenew
                )
            )
            packagePlanBinding.icPremiumCrown.startAnimation(
                AnimationUtils.loadAnimation(
                    this@InAppPurchases,
                    R.anim.shakenew
                )
            )
            handler.postDelayed(this, 3000)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate( savedInstanceState )
        packagePlanBinding = ActivityPackageInappBinding.inflate( layoutInflater )
        setContentView( packagePlanBinding.root )
        setSupportActionBar( packagePlanBinding.packageplanToolbar )
        utility = UploadUtils( )
        // The processor gets this activity as its handler, so the purchase and initialization
        // callbacks below are delivered here.
        bp = BillingProcessor( this, "YOUR_GOOGLE_PLAY_LICENSE_KEY", this )
        intent?.let {
            // getStringExtra can give null, and toString on a null String? yields the text null.
            // For example, a launch without loginsuccess stores null and later passes that text
            // on.
            success = (it.getStringExtra( "loginsuccess" ) as String?).toString( )
            fromDashboard = (it.getStringExtra( "fromDashboard" ) as String?).toString( )
            fromBackupConfirm = (it.getStringExtra("fromBackupConfirm") as String?).toString()
        }
        if (!BillingProcessor.isIabServiceAvailable( this )) {
            bp.isConnected( )
        }
        // initialize runs only when subscription updates are supported. onBillingInitialized, and
        // so the price lookup, depends on it.
        if (bp.isSubscriptionUpdateSupported( )) {
            bp.initialize( )
        }
        // Calling run directly shows the first shake at once; later shakes come from postDelayed.
        premiumBtnShake.run( )
        val anim = AlphaAnimation( 0.0f, 1.0f )
        anim.duration = 500 //You can manage the time of the blink with this parameter
        anim.startOffset = 20
        anim.repeatMode = Animation.REVERSE
        anim.repeatCount = Animation.INFINITE
// Click Listener
        packagePlanBinding.freeCard.setOnClickListener {
            isunlimitedSelected = false
            ispremiumSelected = false
            freeSelected()
            disablePremiumSelection()
            disableUnlimitedSelection()
            animatePlan( )
        }
        // Same as the free card click, except that this button also sets isfreeSelected.
        packagePlanBinding.freeBuyBtn.setOnClickListener {
            isunlimitedSelected = false
            ispremiumSelected = false
            freeSelected()
            disablePremiumSelection()
            isfreeSelected = true
            disableUnlimitedSelection()
            animatePlan( )

        }
        // Highlights premium and opens the contactbackup_monthly subscription flow only when bp is
        // both connected and initialized; otherwise only the highlight changes. ispremiumSelected
        // stays true so the continue button can retry the purchase.
        packagePlanBinding.premiumCard.setOnClickListener {
            premiumSelected()
            disableFreeSelection()
            disableUnlimitedSelection()
            animatePlan( )
            ispremiumSelected = true
            if (bp.isConnected( ) && bp.isInitialized( )) {
                bp.subscribe( this, "contactbackup_monthly" )
            }

        }
        // Same as the premium card click, except that this button also clears isunlimitedSelected.
        packagePlanBinding.premiumBuyBtn.setOnClickListener {
            premiumSelected()
            disableFreeSelection()
            disableUnlimitedSelection()
            animatePlan( )
            ispremiumSelected = true
            isunlimitedSelected = false
            if (bp.isConnected( ) && bp.isInitialized( )) {

                bp.subscribe( this, "contactbackup_monthly" )
            }

        }
        // The unlimited card and its button share this logic. The flags are set so only unlimited
        // counts as chosen, then the unlimited subscription starts if billing is ready.
        packagePlanBinding.unlimitedCard.setOnClickListener {
            isunlimitedSelected = true
            ispremiumSelected = false
            unLimitedSelected()
            disableFreeSelection()
            disablePremiumSelection()
            animatePlan( )
            if (bp.isConnected( ) && bp.isInitialized( )) {
                bp.subscribe( this, "unlimited" )
            }
        }
        packagePlanBinding.unlimitedBuyBtn.setOnClickListener {
            isunlimitedSelected = true
            ispremiumSelected = false
            unLimitedSelected()
            disableFreeSelection()
            disablePremiumSelection()
            animatePlan( )
            if (bp.isConnected( ) && bp.isInitialized( )) {
                bp.subscribe( this, "unlimited" )
            }
        }
        // The order of checks matters. An existing subscription to either product wins over any
        // selection. Next, a selected but unpaid plan reopens its purchase. The user goes home
        // only when nothing is paid and no paid plan is selected. Example: with no subscription
        // and premium tapped earlier, continue reopens the monthly purchase instead of leaving.
        packagePlanBinding.btnContinueBasic.setOnClickListener {
            if (bp.isSubscribed( "contactbackup_monthly" ) || bp.isSubscribed( "unlimited" )) {
                // Starts a plan refresh through UpdatePlan before moving to the home screen with
                // the loginsuccess text.
                getPlan( )
                val intent = Intent( this, HomeDrawerActivity::class.java )
                intent.putExtra( "loginsuccess", success )
                startActivity( intent )
                stopHandler()
                finish( )
            } else if (ispremiumSelected && !bp.isSubscribed( "contactbackup_monthly" )) {
                //select premium plan
                premiumSelected()
                disableFreeSelection()
                disableUnlimitedSelection()
                animatePlan( )
                ispremiumSelected = true
                isunlimitedSelected = false
                if (bp.isConnected( ) && bp.isInitialized( )) {

                    bp.subscribe( this, "contactbackup_monthly" )
                }

            } else if (isunlimitedSelected && !bp.isSubscribed( "unlimited" )) {
                isunlimitedSelected = true
                ispremiumSelected = false
                unLimitedSelected()
                disableFreeSelection()
                disablePremiumSelection()
                animatePlan( )
                if (bp.isConnected( ) && bp.isInitialized( )) {
                    bp.subscribe( this, "unlimited" )
                }

            } else {
                // Reached when nothing is subscribed and neither paid flag is set, for example
                // after only the free card was tapped.
                val intent = Intent( this, HomeDrawerActivity::class.java )
                intent.putExtra( "loginsuccess", success )
                startActivity( intent )
                stopHandler()
                finish( )
            }
        }
        // Uses the same three-way routing as onBackPressed. From the dashboard it goes home; from
        // backup confirmation it only closes, so the earlier screen shows; otherwise it opens
        // GetStartedActivity and carries loginsuccess.
        packagePlanBinding.packageplanToolbar.setOnClickListener {
            if (fromDashboard == "1") {
                startActivity( Intent( this, HomeDrawerActivity::class.java ) )
                finish( )
            } else if(fromBackupConfirm == "1"){
                finish()
            }
            else {
                val intent = Intent( this, GetStartedActivity::class.java )
                intent.putExtra( "loginsuccess", success )
                startActivity( intent )
                finish( )
            }
        }


        // createPlan draws the highlight from bp's subscription state right away; getPlan redraws
        // it when UpdatePlan calls back.
        createPlan( )
        getPlan( )
        packagePlanBinding.tvPrivacyPolicy.setOnClickListener {
            Extentions.open_next_activity_new( this, PrivacyPolicyActivity::class.java, this )
        }

        packagePlanBinding.tvCancelSub.setOnClickListener {
            try {

                // Builds the subscription management link from the first product in mProducts and
                // the app package. If no subscribed listing has arrived, mProducts is empty and
                // the template inserts the text null as the sku.
                val url =
                    "https://play.google.com/store/account/subscriptions?sku=${mProducts.firstOrNull( )?.productId}&package=${ApplicationClass.instance!!.packageName}"
                val intent = Intent( this, CancelSubscription::class.java )
                intent.putExtra( "Url", url )
                intent.putExtra( "headerTitle", resources.getString( R.string.cancel_subscription ) )
                startActivity( intent )
            } catch (e: Exception) {
                // Any exception here, such as ApplicationClass.instance being null under !!, is
                // swallowed, so the click does nothing.
                e.message

            }
        }
        // Opens the payment terms page in CancelSubscription, which gets the page URL and a header
        // title through extras.
        packagePlanBinding.tvGoogleTerm.setOnClickListener {
            val intent = Intent( this, CancelSubscription::class.java )
            intent.putExtra(
                "Url",
                "https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldo=0&ldt=googlepaytos&ldl=und#:~:text=You%20agree%20not%20to%20directly,%2C%20or%20third%2Dparty%20accounts"
            )
            intent.putExtra( "headerTitle", resources.getString( R.string.google_terms ) )
            startActivity( intent )

        }
    }


    /**
     * Long info toast through Toasty, used by the listing callbacks when a lookup fails.
     */
    private fun showToast(message: String) {
        Toasty.info( this, message, Toast.LENGTH_LONG ).show( )
    }

    /**
     * Both known product ids lead to the same UpdatePlan call without a callback, and any other id
     * skips it. The success dialog is shown for every purchase.
     */
    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        if (productId == "contactbackup_monthly") {
            UpdatePlan( this, bp )
        } else if (productId == "unlimited") {
            UpdatePlan( this, bp )
        }
        successfulLoginDialog( )
    }

    override fun onPurchaseHistoryRestored() {
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {

    }

    /**
     * Called once bp.initialize completes; it starts the price lookups for both paid cards.
     */
    override fun onBillingInitialized() {
        onBillingInitializedSubscriptionList( )

    }

    override fun onDestroy() {
        // The release and the handler cleanup share one try, so an exception from either still
        // lets super.onDestroy run.
        try {
            if (bp != null) {
                bp!!.release( )
            }
            stopHandler( )
        } catch (e: Exception) {
            e.message
        }


        super.onDestroy( )
    }

    /**
     * Chooses the highlight from bp.isSubscribed. Monthly is checked first, so if both
     * subscriptions are active, premium is the one marked; with neither, the free card is. Only
     * the flag of the chosen plan is set here, and the other flags keep their values.
     */
    private fun createPlan() {
        if (bp.isSubscribed( "contactbackup_monthly" )) {
            ispremiumSelected = true
            premiumSelected()
            disableFreeSelection()
            disableUnlimitedSelection()
        } else if (bp.isSubscribed( "unlimited" )) {
            isunlimitedSelected = true
            unLimitedSelected()
            disableFreeSelection()
            disablePremiumSelection()

        } else {
            isfreeSelected = true
            freeSelected()
            disableUnlimitedSelection()
            disablePremiumSelection()

        }
    }

    fun freeSelected() {

        // Selected style for the free card: main-color fill and border, stroke width 1 (the
        // disabled style uses 2), white text and ticks, and the feature group swapped for the
        // selected mark.
        packagePlanBinding.freeCard.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.main_color
            )
        )
        packagePlanBinding.freeCard.setStrokeColor(
            ContextCompat.getColor(
                this,
                R.color.main_color
            )
        )
        packagePlanBinding.freeCard.strokeWidth = 1
        packagePlanBinding.basicTv.setTextColor(ContextCompat.getColor(this, R.color.white))
        packagePlanBinding.freeTv.setTextColor(ContextCompat.getColor(this, R.color.white) )
        packagePlanBinding.freeTv1.setTextColor(ContextCompat.getColor(this, R.color.white) )
        packagePlanBinding.freeTv2.setTextColor(ContextCompat.getColor(this, R.color.white))
        packagePlanBinding.freeTv3.setTextColor(ContextCompat.getColor(this, R.color.white))
        packagePlanBinding.freeTv4.setTextColor(ContextCompat.getColor(this, R.color.white))
        packagePlanBinding.freeImg1.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick_white ) )
        packagePlanBinding.freeImg2.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick_white ) )
        packagePlanBinding.freeImg3.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick_white ) )
        packagePlanBinding.freeImg4.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick_white ) )
        packagePlanBinding.freeGroup.visibility = View.GONE
        packagePlanBinding.ivFreeSelected.visibility = View.VISIBLE
        // A size of 0 keeps the layout's own text. Otherwise every .00 is stripped from
        // getBytesString's text, so 5.00 GB would read 5 GB, and freeTv1 appends Free. The !!
        // throws if the helper returns null.
        if (PickerManager.defultSize!= 0.toLong( )) {

            packagePlanBinding.freeTv.text =
                utility.getBytesString( PickerManager.defultSize )!!.replace( ".00", "" )

            packagePlanBinding.freeTv1.text =
                utility.getBytesString( PickerManager.defultSize )!!
                    .replace( ".00", "" ) + " Free"
        }


    }


    fun premiumSelected() {
        // Follows the same pattern as freeSelected, with the orange plan color and five feature
        // rows. The first row becomes Get <size> Free from the monthly plan size when that size is
        // nonzero.
        packagePlanBinding.premiumCard.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.orange_plan
            )
        )
        packagePlanBinding.premiumCard.setStrokeColor(
            ContextCompat.getColor(
                this,
                R.color.orange_plan
            )
        )
        packagePlanBinding.premiumCard.strokeWidth = 1

        packagePlanBinding.premiumTv.setTextColor(ContextCompat.getColor(this, R.color.white))
        packagePlanBinding.premiumPrice.setTextColor(ContextCompat.getColor(this, R.color.white))
        packagePlanBinding.premiumPlanTv1.setTextColor(ContextCompat.getColor(this, R.color.white))
        packagePlanBinding.premiumPlanTv2.setTextColor(ContextCompat.getColor(this, R.color.white))
        packagePlanBinding.premiumPlanTv3.setTextColor(ContextCompat.getColor(this, R.color.white))
        packagePlanBinding.premiumPlanTv4.setTextColor(ContextCompat.getColor(this, R.color.white))
        packagePlanBinding.premiumPlanTv5.setTextColor(ContextCompat.getColor(this, R.color.white))

        packagePlanBinding.premiumPlanImg1.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick_white ) )
        packagePlanBinding.premiumPlanImg2.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick_white ) )
        packagePlanBinding.premiumPlanImg3.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick_white ) )
        packagePlanBinding.premiumPlanImg4.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick_white ) )
        packagePlanBinding.premiumPlanImg5.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick_white ) )
        packagePlanBinding.premiumGroup.visibility = View.GONE
        packagePlanBinding.ivPremiumSelected.visibility = View.VISIBLE
        if (PickerManager.userPlanSizemonthly != 0.toLong( )) {
            packagePlanBinding.premiumPlanTv1.text =
                "Get ${
                    utility.getBytesString( PickerManager.userPlanSizemonthly )!!
                        .replace( ".00", "" )
                } Free"
        }
    }

    fun unLimitedSelected() {
        // Green counterpart of premiumSelected; its first row is sized from userPlanSizeunlimited.
        packagePlanBinding.unlimitedCard.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.green_plan
            )
        )
        packagePlanBinding.unlimitedCard.setStrokeColor(
            ContextCompat.getColor(
                this,
                R.color.green_plan
            )
        )
        packagePlanBinding.unlimitedCard.strokeWidth = 1
        packagePlanBinding.unlimitedTv.setTextColor(ContextCompat.getColor(this, R.color.white))
        packagePlanBinding.unlimitedPrice.setTextColor(ContextCompat.getColor(this, R.color.white))
        packagePlanBinding.unlimitedPlanTv1.setTextColor(ContextCompat.getColor(this, R.color.white))
        packagePlanBinding.unlimitedPlanTv2.setTextColor(ContextCompat.getColor(this, R.color.white))
        packagePlanBinding.unlimitedPlanTv3.setTextColor(ContextCompat.getColor(this, R.color.white))
        packagePlanBinding.unlimitedPlanTv4.setTextColor(ContextCompat.getColor(this, R.color.white))
        packagePlanBinding.unlimitedPlanTv5.setTextColor(ContextCompat.getColor(this, R.color.white))

        packagePlanBinding.unlimitedImg1.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick_white ) )
        packagePlanBinding.unlimitedImg2.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick_white ) )
        packagePlanBinding.unlimitedImg3.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick_white ) )
        packagePlanBinding.unlimitedImg4.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick_white ) )
        packagePlanBinding.unlimitedImg5.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick_white ) )
        packagePlanBinding.unlimitedGroup.visibility = View.GONE
        packagePlanBinding.ivUnLimitSelected.visibility = View.VISIBLE
        if (PickerManager.userPlanSizeunlimited != 0.toLong( )) {
            packagePlanBinding.unlimitedPlanTv1.text =
                "Get ${
                    utility.getBytesString( PickerManager.userPlanSizeunlimited )!!
                        .replace( ".00", "" )
                } Free"
        }


    }

    //Disable Free text and icon selector
    fun disableFreeSelection() {

        // Restores the unselected look: white fill, border color at stroke width 2, grey feature
        // text, dark ticks, the feature group shown and the selected mark hidden.
        packagePlanBinding.freeCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
        packagePlanBinding.ivFreeSelected.visibility = View.GONE
        packagePlanBinding.freeGroup.visibility = View.VISIBLE
        packagePlanBinding.freeCard.setStrokeColor(
            ContextCompat.getColor(
                this,
                R.color.border_color_new
            )
        )
        packagePlanBinding.freeCard.strokeWidth = 2
        packagePlanBinding.basicTv.setTextColor(ContextCompat.getColor(this, R.color.pkg_text_clr))
        packagePlanBinding.freeTv.setTextColor( ContextCompat.getColor(this, R.color.black))
        packagePlanBinding.freeTv1.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.package_view_color
            ) )
        packagePlanBinding.freeTv2.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.package_view_color
            ) )
        packagePlanBinding.freeTv3.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.package_view_color
            ) )
        packagePlanBinding.freeTv4.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.package_view_color
            ) )

        packagePlanBinding.freeImg1.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick ) )
        packagePlanBinding.freeImg2.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick ) )
        packagePlanBinding.freeImg3.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick ) )
        packagePlanBinding.freeImg4.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick ) )

    }

    private fun disablePremiumSelection() {
        // Resets the premium card. The title stays orange, and the size text is written here too,
        // so the card shows the plan size in both states.
        packagePlanBinding.premiumCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
        packagePlanBinding.premiumCard.setStrokeColor(
            ContextCompat.getColor(
                this,
                R.color.border_color_new
            )
        )
        packagePlanBinding.premiumCard.strokeWidth = 2
        packagePlanBinding.premiumTv.setTextColor(ContextCompat.getColor(this, R.color.orange_plan))
        packagePlanBinding.premiumPrice.setTextColor(ContextCompat.getColor(this, R.color.black))
        packagePlanBinding.premiumPlanTv1.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.package_view_color
            )
        )
        packagePlanBinding.premiumPlanTv2.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.package_view_color
            )
        )
        packagePlanBinding.premiumPlanTv3.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.package_view_color
            )
        )
        packagePlanBinding.premiumPlanTv4.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.package_view_color
            )
        )
        packagePlanBinding.premiumPlanTv5.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.package_view_color
            )
        )

        packagePlanBinding.premiumPlanImg1.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick ) )
        packagePlanBinding.premiumPlanImg2.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick ) )
        packagePlanBinding.premiumPlanImg3.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick ) )
        packagePlanBinding.premiumPlanImg4.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick ) )
        packagePlanBinding.premiumPlanImg5.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick ) )
        if (PickerManager.userPlanSizemonthly != 0.toLong( )) {
            packagePlanBinding.premiumPlanTv1.text =
                "Get ${
                    utility.getBytesString( PickerManager.userPlanSizemonthly )!!
                        .replace( ".00", "" )
                } Free"
        }
        packagePlanBinding.ivPremiumSelected.visibility = View.GONE
        packagePlanBinding.premiumGroup.visibility = View.VISIBLE
    }

    fun disableUnlimitedSelection() {
        // Unlimited counterpart of disablePremiumSelection, keeping a green title and the
        // unlimited plan size.
        packagePlanBinding.unlimitedCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
        packagePlanBinding.unlimitedCard.setStrokeColor(
            ContextCompat.getColor(
                this,
                R.color.border_color_new
            )
        )
        packagePlanBinding.unlimitedCard.strokeWidth = 2
        packagePlanBinding.unlimitedTv.setTextColor(ContextCompat.getColor(this, R.color.green_plan))
        packagePlanBinding.unlimitedPrice.setTextColor(ContextCompat.getColor(this, R.color.black))
        packagePlanBinding.unlimitedPlanTv1.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.package_view_color
            )
        )
        packagePlanBinding.unlimitedPlanTv2.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.package_view_color
            )
        )
        packagePlanBinding.unlimitedPlanTv3.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.package_view_color
            )
        )
        packagePlanBinding.unlimitedPlanTv4.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.package_view_color
            )
        )
        packagePlanBinding.unlimitedPlanTv5.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.package_view_color
            )
        )

        packagePlanBinding.unlimitedImg1.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick ) )
        packagePlanBinding.unlimitedImg2.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick ) )
        packagePlanBinding.unlimitedImg3.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick ) )
        packagePlanBinding.unlimitedImg4.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick ) )
        packagePlanBinding.unlimitedImg5.setImageDrawable(
            ContextCompat.getDrawable( this, R.drawable.ic_circle_tick ) )
        if (PickerManager.userPlanSizeunlimited != 0.toLong( )) {
            packagePlanBinding.unlimitedPlanTv1.text =
                "Get ${
                    utility.getBytesString( PickerManager.userPlanSizeunlimited )!!
                        .replace( ".00", "" )
                } Free"
        }
        packagePlanBinding.ivUnLimitSelected.visibility = View.GONE
        packagePlanBinding.unlimitedGroup.visibility = View.VISIBLE
    }

    override fun onSupportNavigateUp(): Boolean {
        // The action bar's up arrow takes the same route as the back key.
        onBackPressed( )
        return true
    }

    //Subscriptions list
    private fun onBillingInitializedSubscriptionList() {
        // Two independent async lookups, one per product id, whose callbacks may arrive in either
        // order. Each writes its card's price as value, space, currency and /month; for example,
        // 2.99 and USD give 2.99 USD/month.
        bp.getSubscriptionListingDetailsAsync(
            "contactbackup_monthly",
            object : BillingProcessor.ISkuDetailsResponseListener {
                override fun onSkuDetailsResponse(products: MutableList<SkuDetails>?) {

                    if (!products.isNullOrEmpty( )) {
                        // Process the list of subscriptions
                        packagePlanBinding.premiumPrice.text =
                            products[0].priceValue.toString( ) + " " + products[0].currency + "/month"
                        // mProducts is replaced only when the listed product is subscribed on the
                        // application-wide bp. If both are, whichever callback runs last decides
                        // the cancel link.
                        if (ApplicationClass.instance!!.bp.isSubscribed( products.firstOrNull( )?.productId )) mProducts =
                            products
                    } else {
                        // Handle the case when the list of subscriptions is empty or null
                        showToast("Failed to load plan details")
                    }
                }

                // An empty list and a lookup error both end in the same toast and leave the
                // layout's price text unchanged.
                override fun onSkuDetailsError(error: String) {
                    // Handle the error
                    showToast("Failed to load plan details")

                }
            }
        )
        bp.getSubscriptionListingDetailsAsync(
            "unlimited",
            object : BillingProcessor.ISkuDetailsResponseListener {

                override fun onSkuDetailsResponse(products: MutableList<SkuDetails>?) {
                    if (!products.isNullOrEmpty( )) {
                        // Process the list of subscriptions

                        packagePlanBinding.unlimitedPrice.text =
                            products[0].priceValue
                                .toString( ) + " " + products[0].currency + "/month"
                        // Same subscribed-only rule as the premium lookup, now for the unlimited
                        // product.
                        if (ApplicationClass.instance!!.bp.isSubscribed( products.firstOrNull( )?.productId )) mProducts =
                            products
                    } else {
                        // Handle the case when the list of subscriptions is empty or null
                        showToast("Failed to load Plan details")
                    }
                }

                override fun onSkuDetailsError(error: String) {
                    // Handle the error
                    showToast("Failed to load Plan details")
                }
            }
        )
    }

    /**
     * Built from successful_dialog2 with cancelling disabled, so its next button is the only way
     * out. That button opens HomeDrawerActivity without the loginsuccess extra and finishes this
     * activity.
     */
    private fun successfulLoginDialog() {

        val inflater = LayoutInflater.from(this)
        val dialogView: View = inflater.inflate(R.layout.successful_dialog2, null)

        val dialogBuilder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
        dialogBuilder.setView(dialogView)
        val nextButton: Button = dialogView.findViewById(R.id.next_btn_thanks)
        val takequotes: ImageView = dialogView.findViewById(R.id.gif_img)
        val description: TextView = dialogView.findViewById(R.id.successContent)
        description.text = "Congratulations!"
        dialogBuilder.setCancelable(false)
        val create = dialogBuilder.create()
        // The window exists once create has run, so it is made transparent and full width between
        // create and show.
        create.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        create.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT

        create.show()
        // Glide loads the success gif into the dialog's image view after the dialog is shown.
        Glide.with(this).asGif().load(R.raw.success_gif).into(takequotes)
        nextButton.setOnClickListener {
            create.dismiss()

            val intent = Intent(this, HomeDrawerActivity::class.java)
            startActivity(intent)
            finish()
        }


    }

    private fun animatePlan() {
        // Only makes animationView visible; no method in this class hides it again, so it stays
        // visible after the first selection.
        packagePlanBinding.animationView.visibility = View.VISIBLE
    }

    private fun stopHandler(){
        try {
            // Removes pending messages with what 0 from the handler; any exception is dropped.
            handler.removeMessages(0)
        }catch (e:Exception){
            e.message
        }
    }

    override fun onBackPressed() {
        // super runs first, then the screen routes like the toolbar click. For example, with
        // fromDashboard 1 the home screen starts and this activity finishes.
        super.onBackPressed( )
        stopHandler()
        if (fromDashboard == "1") {
            startActivity( Intent( this, HomeDrawerActivity::class.java ) )
            finish( )
        } else if(fromBackupConfirm == "1"){
            finish()
        }
        else {
            val intent = Intent( this, GetStartedActivity::class.java )
            intent.putExtra( "loginsuccess", success )
            startActivity( intent )
            finish( )
        }
    }

    // The sizes come after onResume has shown the cards, so the cards are shown again with them.
    private fun getPlan() {
        // runOnUiThread moves the redraw onto the main thread, where view changes must happen,
        // whichever thread UpdatePlan calls back on.
        UpdatePlan(this, bp) { runOnUiThread { createPlan() } }
    }

    override fun onResume() {

        super.onResume()
        // Rewrites the free card's size text on every resume, so it shows the latest defultSize
        // even when the free card is not selected; a size of 0 leaves the text alone.
        if (PickerManager.defultSize!= 0.toLong( )) {

            packagePlanBinding.freeTv.text =
                utility.getBytesString( PickerManager.defultSize )!!.replace( ".00", "" )

            packagePlanBinding.freeTv1.text =
                utility.getBytesString( PickerManager.defultSize )!!
                    .replace( ".00", "" ) + " Free"
        }
    }
}
