/*
 * Collects a new user's profile details (username, display name, gender, birth date, bio and a
 * profile picture) and submits them together with interest ids received in the intent. onCreate
 * builds the view model and its observers first, then Cognito credentials and the S3 client, and
 * then the TransferUtility; that order matters because the TransferUtility is built from the S3
 * client. Saving takes two server round trips: the username is checked against a regex and then
 * against the server, and only the fetchUserAlreadyExists observer calls saveUserProfile. A
 * successful profile response marks the user logged in and opens MainActivity. A cropped picture
 * is uploaded to S3, and the listener stores the object key in profilePicUrl, which the later save
 * reads.
 */
package com.example.ugcswag.reels.ui.on_boarding_activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.aemerse.cropper.CropImageContract
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3
import com.amazonaws.services.s3.AmazonS3Client
import com.ralrirex.reel.base.BaseActivity
import com.ralrirex.reel.utils.SharedPrefHelperRalrirexReel
import com.ralrirex.reels.MainActivity
import com.ralrirex.reels.networking.ApiInterface
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.ActivityPersonalDetailBinding
import com.example.ugcswag.reels.helper.SharedPrefHelper
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys
import com.example.ugcswag.reels.networking.RetrofitUtil
import com.example.ugcswag.reels.preferences.PreferenceProvider
import com.example.ugcswag.reels.repository.Repository
import com.example.ugcswag.reels.ui.on_boarding_activity.adapter.GenderAdapter
import com.example.ugcswag.reels.utils.FileUtil
import com.example.ugcswag.reels.utils.Logger
import com.example.ugcswag.reels.utils.UiUtil
import com.example.ugcswag.reels.utils.commonMethods.AppCommonMethod
import com.example.ugcswag.reels.view_model.ProfileViewModel
import com.example.ugcswag.reels.view_model.ProfileViewModelFactory
import com.example.ugcswag.reels.view_utils.addFreshFlag
import com.example.ugcswag.reels.view_utils.dateFormatConvertToMilliSeconds
import com.example.ugcswag.reels.view_utils.getEditText
import com.example.ugcswag.reels.view_utils.setGone
import com.example.ugcswag.reels.view_utils.setVisible
import com.example.ugcswag.reels.view_utils.showWarningMsg
import com.example.ugcswag.reels.view_utils.simpleDateFormat
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.util.Calendar

/**
 * Covers deprecated platform calls used here, such as getSerializableExtra(String).
 */
@Suppress("DEPRECATION")
class PersonalDetailActivity : BaseActivity() {
    /**
     * Assigned in onCreate by DataBindingUtil, so any view access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPersonalDetailBinding
    /**
     * Epoch milliseconds of the picked birth date; stays null until a date is chosen, and null is
     * passed to the save as is.
     */
    private var dateOfBirthServer: Long? = null
    /**
     * Object key of the last upload that reached COMPLETED; read only when the profile is saved.
     */
    private var profilePicUrl: String? = null
    /**
     * Interest ids from the "SelectedItemsIdsKey" extra; null when the extra is absent.
     */
    private var interestIdList: ArrayList<Int>? = null
    /**
     * Set by the skip click and reset to false once a profile response with data arrives.
     */
    private var isSkipped = false
    private lateinit var viewModel: ProfileViewModel
    private lateinit var factory: ProfileViewModelFactory

    /**
     * Built by setAmazonS3Client during credentialsProvider; setTransferUtility reads it, so it
     * must be set first.
     */
    private var s3: AmazonS3? = null
    private lateinit var transferUtility: TransferUtility
    /**
     * Upload source label, written as "Gallery" and saved to preferences on each upload.
     */
    private var via = ""
    /**
     * S3 object key for the current upload; a new timestamped value is made per upload.
     */
    private var imageUrlId = ""
    /**
     * Chooses the AWS region for both credentials and client: only the exact text "ap-south-1"
     * selects AP_SOUTH_1, and any other value selects US_EAST_1.
     */
    private var bucketRegion = ""
    /**
     * Whole-string match of 3 to 30 letters, digits, underscores or periods: "john.doe_1" passes,
     * while "ab" (too short) and "john doe" (space) fail.
     */
    private val userNameRegex = Regex("^[a-zA-Z0-9_.]{3,30}\$")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_detail)

        // initUi comes first so the view model and its observers exist before any click;
        // credentialsProvider must precede setTransferUtility, which needs the S3 client.
        initUi()
        credentialsProvider()
        setTransferUtility()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initUi() {
        // Dependency chain: Retrofit ApiInterface plus PreferenceProvider go into a Repository,
        // the factory wraps it, and ViewModelProvider returns the view model scoped to this
        // activity.
        val userAuth = RetrofitUtil.getInstance().create(ApiInterface::class.java)
        val prefProvider = PreferenceProvider(this)
        val repository = Repository(userAuth, prefProvider)
        factory = ProfileViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory)[ProfileViewModel::class.java]
        // Observers are registered before any request can be sent, so every server response
        // reaches the UI.
        setObserverUserAlreadyExit(viewModel)
        setObserver(viewModel)

        // The skip title starts hidden, although its click listener is still set below.
        binding.titleSkip.setGone()


        binding.userName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Unused
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only above three characters: "abc" leaves it disabled and
                // "abcd" enables it. Regex validation happens separately on click.
                if (!s.isNullOrEmpty() && s.length > 3) {
                    buttonBackgroundChange("A")
                } else {
                    binding.saveButton.background = ContextCompat.getDrawable(this@PersonalDetailActivity, R.drawable.unselected_button_background_swag)
                    buttonBackgroundChange("")
                }
            }
            override fun afterTextChanged(s: Editable?) {
                // Unused
            }
        })
        if (intent != null) {
            // The extra must deserialize to an ArrayList; any other Serializable type makes this
            // cast throw ClassCastException.
            @Suppress("UNCHECKED_CAST")
            interestIdList = intent?.getSerializableExtra("SelectedItemsIdsKey") as ArrayList<Int>?
            com.google.android.exoplayer2.util.Log.d("interestIdList", interestIdList.toString())
        }

        // Skip goes through the same username validation and save path as the save button, only
        // flagging isSkipped.
        binding.titleSkip.setOnClickListener {
            isSkipped = true
            checkAndUpdateUsername()
        }

        // Closes the screen without saving anything.
        binding.closeBtn.setOnClickListener {
            finish()
        }

        binding.selectGender.setOnClickListener {
            openGenderBottomSheet()
        }
        binding.dobTextView.setOnClickListener {
            getDatePicker()
        }
        binding.userProfileImage.setOnClickListener {
            openImagePickerDialog()
        }
        binding.pencilIcon.setOnClickListener {
            openImagePickerDialog()
        }
        // Only validates and asks whether the username exists; the real save starts in the
        // fetchUserAlreadyExists observer.
        binding.saveButton.setOnClickListener {
            checkAndUpdateUsername()
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. On success the URI is shown, turned into a file path and
     * uploaded; a failed crop only logs its error.
     */
    private val getCroppedImage = registerForActivityResult(CropImageContract()) {
        if (it.isSuccessful) {
            val imageData: Uri? = it.uriContent

            // Runs before the null check, so a null URI clears the preview image.
            binding.userProfileImage.setImageURI(imageData)
            if (imageData != null) {
                // Any exception while resolving the path or starting the upload is caught and
                // logged, and profilePicUrl keeps its earlier value.
                try {
                    val filePath = FileUtil.getFilePathFromURI(this, imageData)
                    Log.d("File path from uri:", filePath)
                    val file = File(filePath)
                    setFileToUpload(file)
                } catch (e: Exception) {
                    Logger.w(e)
                }
            } else {
                Logger.w("unable to get the image")
            }
        } else {
            Logger.w("Cropping failed: ${it.error}")
        }
    }


    @SuppressLint("SuspiciousIndentation")
    private fun openGenderBottomSheet() {
        // A new bottom sheet is built on each open, so no selection state carries over except what
        // the adapter receives.
        val spinnerbottomSheet = BottomSheetDialog(this)
        spinnerbottomSheet.setContentView(R.layout.spinner_bottom_sheet_layout)


        // These strings are the options, and the done handler compares the adapter's choice
        // against the same resources.
        val listGenderChoice = ArrayList<String>()
        listGenderChoice.add(getString(R.string.male))
        listGenderChoice.add(getString(R.string.female))
        listGenderChoice.add(getString(R.string.otherss))

        val recyclerView: RecyclerView? =
            spinnerbottomSheet.findViewById(R.id.genderRecyclerView)
        val doneTxt: TextView? = spinnerbottomSheet.findViewById(R.id.doneTextView)
        // The gender already held in the view model's profile data is given to the adapter along
        // with the options.
        val gender = viewModel.userProfileData?.gender
        val adapter = GenderAdapter(this, listGenderChoice, gender)
        recyclerView?.adapter = adapter
        // Picks the left icon matching the chosen string; if genderType matches none of the three,
        // the icon stays unchanged but the text is still set.
        doneTxt?.setOnClickListener {
            if (adapter.genderType == getString(R.string.male)) {
                binding.selectGender.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.male_icon,
                    0,
                    R.drawable.drop_down_icon,
                    0
                )
            } else if (adapter.genderType == getString(R.string.female)) {
                binding.selectGender.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.female_icon,
                    0,
                    R.drawable.drop_down_icon,
                    0
                )
            } else if (adapter.genderType == getString(R.string.otherss)) {
                binding.selectGender.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.others_icon,
                    0,
                    R.drawable.drop_down_icon,
                    0
                )
            }
            // This text is read back and uppercased at save time, so choosing "Male" sends "MALE".
            binding.selectGender.text = adapter.genderType
            spinnerbottomSheet.dismiss()
        }
        spinnerbottomSheet.show()
    }

    private fun getDatePicker() {
        // The picker opens on today's date, which is taken from this same calendar.
        val myCalendar = Calendar.getInstance()
        val year = myCalendar[Calendar.YEAR]
        val month = myCalendar[Calendar.MONTH]
        val day = myCalendar[Calendar.DATE]
        val newDateFromDatePicker = DatePickerDialog(
            this,
            R.style.datePickerTheme,
            { _, mYear, mMonth, mDayOfMonth ->
                binding.dobTextView.text =
                    simpleDateFormat(mYear, mMonth, mDayOfMonth)
                // The display text and the server value come from the same picked fields; note the
                // argument order is day, month, year here but year, month, day for the formatter.
                // The month is 0-based as DatePicker delivers it.
                dateOfBirthServer =
                    dateFormatConvertToMilliSeconds(mDayOfMonth, mMonth, mYear)
            },
            year,
            month,
            day,
        )
        // Setting maxDate to the current time blocks future birth dates.
        newDateFromDatePicker.datePicker.maxDate = myCalendar.timeInMillis
        newDateFromDatePicker.show()
    }


    private fun openImagePickerDialog() {
        val items = arrayOf<CharSequence>(
            getString(R.string.take_photo),
            getString(R.string.select_from_library),
            getString(R.string.cancel),
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle("")

        // The clicked index is mapped back to its text and matched by string, not by position.
        builder.setItems(items) { dialog, item ->
            when {
                items[item] == resources.getString(R.string.take_photo) -> {
                }
                items[item] == resources.getString(R.string.select_from_library) -> {
                }
                items[item] == resources.getString(R.string.cancel) -> {
                    // Cancel closes the chooser dialog.
                    dialog.dismiss()
                }
            }
        }
        builder.show()
    }

    // Region of Amazon connectivity
    private fun credentialsProvider() {
        // A stored pool id is used unless it is null, empty or the literal text "null"; in those
        // cases the bundled identity_pool_id resource applies.
        val cognitoPoolId: String = if (!SharedPrefHelper.getInstance().cognitoPoolID.isNullOrEmpty() && SharedPrefHelper.getInstance().cognitoPoolID != "null") {
            SharedPrefHelper.getInstance().cognitoPoolID
        } else {
            resources.getString(R.string.identity_pool_id)
        }
        // Same fallback rule as the pool id: a stored region unless null, empty or "null", else
        // the bucket_region resource.
        bucketRegion = if (!SharedPrefHelper.getInstance().awsS3Region.isNullOrEmpty() && SharedPrefHelper.getInstance().awsS3Region != "null") {
            SharedPrefHelper.getInstance().awsS3Region
        } else {
            resources.getString(R.string.bucket_region)
        }

        val credentialsProvider =
            if (bucketRegion == "ap-south-1") {
                CognitoCachingCredentialsProvider(
                    applicationContext,
                    cognitoPoolId,
                    Regions.AP_SOUTH_1,
                )
            } else {
                CognitoCachingCredentialsProvider(
                    applicationContext,
                    cognitoPoolId,
                    Regions.US_EAST_1,
                )
            }
        setAmazonS3Client(credentialsProvider)
    }
    private fun setAmazonS3Client(credentialsProvider: CognitoCachingCredentialsProvider) {
        val clientConfiguration = ClientConfiguration()
        // Up to 10 retries, 50000 ms socket and connection timeouts, and at most 500 pooled
        // connections.
        clientConfiguration.maxErrorRetry = 10
        clientConfiguration.socketTimeout = 50000
        clientConfiguration.connectionTimeout = 50000
        clientConfiguration.maxConnections = 500
        s3 = AmazonS3Client(credentialsProvider, clientConfiguration)
        // The client region repeats the rule used for credentials, so both always point at the
        // same region.
        if (bucketRegion == "ap-south-1") {
            (s3 as AmazonS3Client).setRegion(Region.getRegion(Regions.AP_SOUTH_1))
        } else {
            (s3 as AmazonS3Client).setRegion(Region.getRegion(Regions.US_EAST_1))
        }
    }

    private fun setTransferUtility() {
        // Needs s3 already built by credentialsProvider; the application context keeps the utility
        // independent of this activity instance.
        transferUtility = TransferUtility.builder().s3Client(s3).context(applicationContext).build()

    }


    private fun setFileToUpload(file: File) {
        // Each upload gets a unique key of the form "Thumbnail_<timestamp>Android.jpg".
        imageUrlId = "Thumbnail_" + AppCommonMethod.currentTimeStamp() + "Android.jpg"
        via = "Gallery"
        KsPreferenceKeys.getInstance().saveVia(via)

        val transferObserver: TransferObserver
        // Bucket plus profile picture path, or empty when either is missing
        val s3BucketUrl: String = if (!SharedPrefHelper.getInstance().contentBucketName.isNullOrEmpty() && SharedPrefHelper.getInstance().contentBucketName != "null") {
            if (!SharedPrefHelper.getInstance().profilePicturePath.isNullOrEmpty() && SharedPrefHelper.getInstance().profilePicturePath != "null")
                // The bucket name and picture path are joined with no separator and passed
                // together as the upload's bucket argument.
                SharedPrefHelper.getInstance().contentBucketName + SharedPrefHelper.getInstance().profilePicturePath
            else
                ""
        } else
            ""
        transferObserver = if (s3BucketUrl != "") {
            transferUtility.upload(s3BucketUrl, imageUrlId, file)
        } else {
            // Used when either stored value is missing; the bundled bucket_id_profile resource
            // becomes the bucket.
            transferUtility.upload(
                resources.getString(R.string.bucket_id_profile),
                imageUrlId,
                file,
            )
        }
        // The listener attaches right after upload starts, and its COMPLETED state fills
        // profilePicUrl.
        transferObserverListener(transferObserver)
    }

    private fun buttonBackgroundChange(update: String) {
        // Any non-empty argument enables the button; callers pass "A" to enable and "" to disable.
        if (update.isNotEmpty()) {
            binding.saveButton.background =
                ContextCompat.getDrawable(
                    this,
                    R.drawable.button_rounded_shape_background_swag,
                )
            binding.saveButton.isEnabled = true
        } else {
            binding.saveButton.background =
                ContextCompat.getDrawable(
                    this,
                    R.drawable.unselected_button_background_swag,
                )
            binding.saveButton.isEnabled = false
        }
    }

    private fun checkAndUpdateUsername() {
        val username = binding.userName.text
        // Regex match covers the whole text; on failure no request is sent and the rule message
        // stays visible until a later valid attempt hides it.
        if (userNameRegex.matches(username)) {
            // The answer arrives later through fetchUserAlreadyExists, which decides whether to
            // save.
            viewModel.getUserAlreadyExists(getEditText(binding.userName))
            binding.errorMassage.setGone()
        } else {
            binding.errorMassage.setVisible()
            binding.errorMassage.text = "User name must have at least 3 characters, should not exceed 30 characters, must contain only alphabets, numbers, underscore and a period."
        }
    }


    private fun setObserverUserAlreadyExit(viewModel: ProfileViewModel) {
        viewModel.fetchUserAlreadyExists.observe(this) {
            com.google.android.exoplayer2.util.Log.d("userAlreadyExits", "userAlreadyExits$it")
            // Response code 2000 leads to saving the profile, 4901 shows the duplicate-username
            // error, and any other code hides progress and shows a generic warning.
            if (it.responseCode == 2000) {
                val displayName = getEditText(binding.displayName)
                val userName = getEditText(binding.userName)
                // If no gender was chosen, whatever text selectGender currently holds is
                // uppercased and sent.
                val gender = getEditText(binding.selectGender).uppercase()
                val bio = getEditText(binding.EtAddBio)

                // profilePicUrl takes the object key only when its upload completes, so a save
                // during an upload or after a failed one sends the last completed key, or none.
                // dateOfBirthServer stays null until a date is picked.
                viewModel.saveUserProfile(
                    profilePicUrl,
                    displayName,
                    userName,
                    dateOfBirthServer,
                    gender,
                    bio,
                    interestIdList,
                )

                binding.errorMassage.setGone()
            } else if (it.responseCode == 4901) {
                binding.errorMassage.setVisible()
                binding.errorMassage.text = "Username already exists"
                // Focus returns to the username field so the user can change it right away.
                binding.userName.requestFocus()
            } else {
                binding.progressBar.setGone()
                showWarningMsg(
                    this,
                    getString(R.string.oops_somethings_went_wrong),
                )
            }
        }
        // Any error message hides the progress bar and shows a generic warning instead of the
        // message itself.
        viewModel.errorMsg.observe(this) {
            binding.progressBar.setGone()
            showWarningMsg(
                this,
                getString(R.string.oops_somethings_went_wrong),
            )
        }

        viewModel.isLoading.observe(this) {
            // Only true shows the progress bar; false or null hides it.
            if (it == true)
                binding.progressBar.setVisible()
            else
                binding.progressBar.setGone()
        }
    }
    private fun setObserver(viewModel: ProfileViewModel) {
        // The final step of saving: a response with null data does nothing, so the user stays on
        // this screen.
        viewModel.userAuthResponseResponseData.observe(this) {
            com.google.android.exoplayer2.util.Log.d("userProfileData", it.toString())
            if (it.data != null) {
                // The display name from the server response, not the field text, is stored in
                // preferences.
                KsPreferenceKeys.getInstance().setSaveUserName(it.data.displayName)
                if (isSkipped) isSkipped = false
                // The user counts as logged in only after the server returns profile data.
                SharedPrefHelperRalrirexReel.getInstance(this)
                    .setUserLoggedIn(true)
                Intent(this, MainActivity::class.java).also { it1 ->
                    startActivity(it1)
                    it1.addFreshFlag()
                    // finishAffinity removes this task's activities below, so Back from
                    // MainActivity does not return to onboarding.
                    finishAffinity()
                }
            }
        }

        viewModel.errorMsg.observe(this) {
            binding.progressBar.setGone()
            showWarningMsg(
                this,
                getString(R.string.oops_somethings_went_wrong),
            )
        }

        viewModel.isLoading.observe(this) {
            if (it == true)
                binding.progressBar.setVisible()
            else
                binding.progressBar.setGone()
        }
    }

    private fun transferObserverListener(transferObserver: TransferObserver) {
        // Handles the upload started by setFileToUpload; the same listener serves each attempt's
        // own observer.
        transferObserver.setTransferListener(
            object : TransferListener {
                override fun onStateChanged(
                    id: Int,
                    state: TransferState,
                ) {
                    // Only FAILED shows the popup; COMPLETED sets the picture's key, and every
                    // other state is left without action.
                    when (state) {
                        TransferState.COMPLETED -> {
                            // The observer's key is the imageUrlId chosen for this upload.
                            profilePicUrl = transferObserver.key
                        }
                        TransferState.FAILED -> {
                            // Passing an empty title hides the title view, so only the description
                            // appears.
                            showDiscardKeepPopUp(
                                "",
                                resources.getString(R.string.something_went_wrong),
                            )
                        }
                        else -> {
                        }
                    }
                }

                override fun onProgressChanged(
                    id: Int,
                    bytesCurrent: Long,
                    bytesTotal: Long,
                ) {
                }

                // Only logs; the user-visible failure comes from the FAILED state above.
                override fun onError(
                    id: Int,
                    ex: Exception,
                ) {
                    Log.d("AWS error", "onError: $ex")
                    Logger.d(ex.toString())
                }
            },
        )
    }

    /**
     * Shows a non-cancelable custom dialog from fragment_clear_all; an empty title or description
     * hides that view, and both buttons only dismiss.
     */
    private fun showDiscardKeepPopUp(title: String, description: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this@PersonalDetailActivity)
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.fragment_clear_all, null)
        builder.setView(dialogLayout).setCancelable(false)

        val rootBackLL: LinearLayout = dialogLayout.findViewById(R.id.rooLL)
        val titleTv: TextView = dialogLayout.findViewById(R.id.tvTitle)
        val descTv: TextView = dialogLayout.findViewById(R.id.tvDescription)
        val clearAll: TextView = dialogLayout.findViewById(R.id.clearAll)
        val cancel: TextView = dialogLayout.findViewById(R.id.cancel)

        if (title == "") titleTv.setGone() else titleTv.text = title
        if (description == "") descTv.setGone() else descTv.text = description
        clearAll.text = getString(R.string.okay)
        cancel.text = getString(R.string.cancel)
        clearAll.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        // Rounded background with matching fill and stroke colors, a stroke width of 0 and both
        // radii set to 14f, scaled by the display metrics.
        rootBackLL.background = UiUtil.strokeBgDrawable(
            ResourcesCompat.getColor(resources, R.color.color_1d1d1f, null),
            ResourcesCompat.getColor(resources, R.color.color_1d1d1f, null),
            0,
            14f,
            14f,
            resources.displayMetrics,
        )

        val alert = builder.create()

        clearAll.setOnClickListener {
            alert.dismiss()
        }

        cancel.setOnClickListener {
            alert.dismiss()
        }

        val window: Window? = alert.window
        if (window != null) {
            // A transparent window background lets the rounded layout show without the default
            // dialog frame around it.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        alert.show()
    }

    companion object {
        private const val TAG = "PersonalDetailActivity"
    }
}
