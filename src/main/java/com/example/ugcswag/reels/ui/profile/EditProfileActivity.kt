/*
 * Shows the user's profile in editable fields and sends the edits to the server through
 * ProfileViewModel. onCreate fills the form from the view model's cached profile and registers the
 * observers. It then builds Cognito credentials, an S3 client and a TransferUtility, so a cropped
 * photo can be uploaded and its object key stored in profilePicUrl when the transfer completes.
 * Saving sends the update at once when the username is unchanged. Otherwise it first asks the view
 * model whether the name is free, and the availability observer sends the update. LiveData
 * observers handle the save result by showing a message and closing, or by showing inline or
 * generic errors.
 */
package com.example.ugcswag.reels.ui.profile

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.aemerse.cropper.CropImageContract
import com.aemerse.cropper.CropImageContractOptions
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
import com.ralrirex.reels.networking.ApiInterface
import com.example.ugcswag.reels.BaseConfigurationForWatchoIcon
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.WatchoIconListener
import com.example.ugcswag.reels.base.BaseActivity
import com.example.ugcswag.reels.databinding.ActivityEditProfileBinding
import com.example.ugcswag.reels.helper.SharedPrefHelper
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys
import com.example.ugcswag.reels.networking.RetrofitUtil
import com.example.ugcswag.reels.networking.response.UserAccountData
import com.example.ugcswag.reels.preferences.PreferenceProvider
import com.example.ugcswag.reels.repository.Repository
import com.example.ugcswag.reels.search.utils.ObjectHelper
import com.example.ugcswag.reels.ui.on_boarding_activity.adapter.GenderAdapter
import com.example.ugcswag.reels.utils.FileUtil
import com.example.ugcswag.reels.utils.Logger
import com.example.ugcswag.reels.utils.UiUtil
import com.example.ugcswag.reels.utils.commonMethods.AppCommonMethod
import com.example.ugcswag.reels.view_model.ProfileViewModel
import com.example.ugcswag.reels.view_model.ProfileViewModelFactory
import com.example.ugcswag.reels.view_utils.dateFormatConvertToMilliSeconds
import com.example.ugcswag.reels.view_utils.getEditText
import com.example.ugcswag.reels.view_utils.isInternetAvailable
import com.example.ugcswag.reels.view_utils.milliSecondsConvertToDate
import com.example.ugcswag.reels.view_utils.setGlideImage
import com.example.ugcswag.reels.view_utils.setGone
import com.example.ugcswag.reels.view_utils.setVisible
import com.example.ugcswag.reels.view_utils.showWarningMsg
import com.example.ugcswag.reels.view_utils.simpleDateFormat
import androidx.core.content.res.ResourcesCompat
import java.io.File
import java.util.Calendar

class EditProfileActivity : BaseActivity() {
    private lateinit var binding: ActivityEditProfileBinding
    private lateinit var factory: ProfileViewModelFactory
    private lateinit var viewModel: ProfileViewModel
    /**
     * Holds the last non-empty gender from the server; setUserProfileDetails keeps the old value
     * when the incoming one is null or empty, then shows it in selectGender.
     */
    private var gender: String? = ""
    private var bio: String? = ""
    private var s3: AmazonS3? = null
    /**
     * Whole-string match of 3 to 30 letters, digits, underscores or periods, so "jo" and "john
     * doe" fail while "john.doe_1" passes.
     */
    private val userNameRegex = Regex("^[a-zA-Z0-9_.]{3,30}$")
    private var transferUtility: TransferUtility? = null
    /**
     * Filename sent as the profile picture in every update: first the server's picFilename, then
     * the S3 key of the latest completed upload.
     */
    private var profilePicUrl: String? = null
    /**
     * Date of birth in milliseconds for the update request; 0 when the server reports no date, and
     * replaced whenever a date is picked.
     */
    private var dateOfBirthServer: Long? = null
    private var bucketRegion: String? = ""
    /**
     * Name generated for the most recent upload, set before the transfer starts.
     */
    private var imageUrlId: String = ""
    private var via: String = ""
    private var interestIdList: java.util.ArrayList<Int>? = null
    private var wIconClickListener: WatchoIconListener? = null
    /**
     * Result code handed to setResult just before an update request is sent.
     */
    private val ACTION_CODE = 1010
    /**
     * Username last loaded from the server; the save button compares the field against it,
     * ignoring case, to decide whether the availability check is needed.
     */
    private var lastUsername: String = ""


    companion object {
        private const val TAG = "EditProfileActivity"
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, as the Activity Result API requires. A successful crop shows the image at once,
     * resolves the URI to a file path and starts the S3 upload; a null URI or failed crop only
     * logs.
     */
    private val getCroppedImage: ActivityResultLauncher<CropImageContractOptions> = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            val uri = result.uriContent
            binding.userProfileImage.setImageURI(uri)

            if (uri != null) {
                try {
                    val fileUtils = FileUtil.getFilePathFromURI(this, uri)
                    Log.d("File path from uri:", fileUtils)
                    val file = File(fileUtils)
                    // The spinner stays up until the transfer listener reaches COMPLETED or
                    // FAILED; the catch below hides it if resolving the path or starting the
                    // upload throws.
                    showLoading(binding.progressBar, true)
                    setFileToUpload(file)
                } catch (e: Exception) {
                    showLoading(binding.progressBar, false)
                    Logger.w(e)
                }
            } else {
                Logger.w("unable to get the image")
            }
        } else {
            Logger.w("Cropping failed: ${result.error}")
        }
    }


    /**
     * Validates the typed name locally before any network call; only a name matching userNameRegex
     * reaches getUserAlreadyExists, whose answer arrives in the fetchUserAlreadyExists observer,
     * which then sends the update.
     */
    private fun checkAndUpdateUsername() {
        val newName = binding.userName.text
        if (newName.matches(userNameRegex)) {
            viewModel.getUserAlreadyExists(binding.userName.getEditText())
            setGone(binding.errorMassage)
        } else {
            setVisible(binding.errorMassage)
            binding.errorMassage.text = "User name must have at least 3 characters, should not exceed 30 characters, must contain only alphabets, numbers, underscore and a period."
        }
    }

    override fun initTitle() {
        Log.d(TAG, "initTitle: ")
    }

    override fun initData() {
        Log.d(TAG, "initData: ")
    }

    /**
     * Order matters: initUI creates the view model and observers, credentialsProvider builds the
     * S3 client, and setTransferUtility needs that client, so swapping the last two would give
     * TransferUtility a null client.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        initUI()
        credentialsProvider()
        setTransferUtility()
    }

    override fun initViews() {
        Log.d(TAG, "initViews: ")
    }

    /**
     * These overrides only log; all listeners are wired in initUI.
     */
    override fun initListener() {
        Log.d(TAG, "initListner: ")
    }

    override fun onClick(v: View?) {
        Log.d(TAG, "onClick: ")
    }

    /**
     * Returns the same layout that onCreate inflates through DataBindingUtil.
     */
    override fun initRootView(): Int {
        Log.d(TAG, "initRootView: ")
        return R.layout.activity_edit_profile
    }


    /**
     * Picks the identity pool and bucket region from shared preferences, falling back to string
     * resources. It creates a caching Cognito provider for the matching region and hands it to
     * setAmazonS3Client, which reads bucketRegion again to set the client's region.
     */
    private fun credentialsProvider() {
        // Treats the literal text "null" like an empty value, so a stored "null" also selects the
        // resource identity pool.
        val cognitoPoolIdentity: String =
            if (SharedPrefHelper.getInstance().cognitoPoolID.isNullOrEmpty() || SharedPrefHelper.getInstance().cognitoPoolID == "null")
                resources.getString(R.string.identity_pool_id) else SharedPrefHelper.getInstance().cognitoPoolID

        bucketRegion =
            if (SharedPrefHelper.getInstance().awsS3Region.isNullOrEmpty() || SharedPrefHelper.getInstance().awsS3Region == "null")
                resources.getString(R.string.bucket_region) else SharedPrefHelper.getInstance().awsS3Region

        // Only the exact string "ap-south-1" selects AP_SOUTH_1; any other region, such as
        // "eu-west-1", falls through to US_EAST_1.
        val cognitoCachingCredentialsProvider: CognitoCachingCredentialsProvider =
            if (bucketRegion == "ap-south-1")
            //  AWS MUMBAI
                CognitoCachingCredentialsProvider(
                    applicationContext,
                    cognitoPoolIdentity,
                    Regions.AP_SOUTH_1
                )
            else
            //  AWS US_EAST_1
                CognitoCachingCredentialsProvider(
                    applicationContext,
                    cognitoPoolIdentity,
                    Regions.US_EAST_1
                )

        setAmazonS3Client(cognitoCachingCredentialsProvider)
    }


    /**
     * Opens a date picker starting on today. A picked date updates both the shown text and
     * dateOfBirthServer.
     */
    private fun getDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        // The listener's year, monthOfYear and dayOfMonth shadow the outer values; monthOfYear is
        // zero-based, as DatePicker reports it, and goes unchanged to both helpers.
        val datePickerDialog = DatePickerDialog(this, R.style.datePickerTheme,
            { _, year, monthOfYear, dayOfMonth ->
                binding.dobTextView.text = simpleDateFormat(year, monthOfYear, dayOfMonth)
                dateOfBirthServer = dateFormatConvertToMilliSeconds(dayOfMonth, monthOfYear, year)
            }, year, month, day
        )
        // Caps the picker at the current moment so a future birth date cannot be chosen.
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis
        datePickerDialog.show()
    }

    /**
     * Builds the repository, factory and ProfileViewModel, fills the form, registers both observer
     * sets and wires the gender, date, save and image clicks.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initUI() {
        val apiInterface = RetrofitUtil.getInstance().create(ApiInterface::class.java)
        val provider = PreferenceProvider(this)
        val repository  = Repository(apiInterface, provider)
        wIconClickListener = BaseConfigurationForWatchoIcon.getInstance().getClients()?.getSwagListener()
        factory = ProfileViewModelFactory(repository)
        viewModel =
            ViewModelProvider(this, factory).get(ProfileViewModel::class.java)
        setToolBarData()
        // Fills the form from data the view model already holds before any observer can fire.
        setUserProfileDetails(viewModel.userProfileData)
        setObserverUserAlreadyExit(viewModel)
        setObserver(viewModel)
        binding.selectGender.setOnClickListener {
            openGenderBottomSheet()
        }
        binding.dobTextView.setOnClickListener {
            getDatePicker()
        }
        // Runs the save flow. When the field equals lastUsername, ignoring case, it validates
        // format and connectivity and calls updateUserProfile directly. Any other name goes
        // through checkAndUpdateUsername and its availability round trip.
        binding.saveButton.setOnClickListener {
            // An unchanged username skips the availability check
            var userName = lastUsername.isNotEmpty()
            if (userName) {
                // Ignoring case means "John" and "john" both count as unchanged and skip the
                // server check.
                if (lastUsername.equals(binding.userName.getEditText(), true)) {
                    val newName = binding.userName.text
                    if (newName.matches(userNameRegex)) {
                        setGone(binding.errorMassage)
                        if (this.isInternetAvailable()) {
                            val name = binding.displayName.getEditText()
                            val userName = binding.userName.getEditText()
                            // Gender is sent in upper case, e.g. a selection shown as "Male" is
                            // sent as "MALE", matching the upper-case comparison in
                            // setUserProfileDetails.
                            val gender = binding.selectGender.getEditText().uppercase()
                            val bio = binding.EtAddBio.getEditText()

                            viewModel.updateUserProfile(
                                profilePicUrl,
                                name,
                                userName,
                                dateOfBirthServer,
                                gender,
                                bio
                            )
                            // The result code is set as soon as the request is sent, before the
                            // server answers; the screen closes only when
                            // userAuthResponseResponseData delivers data.
                            setResult(ACTION_CODE)
                        } else {
                            showWarningMsg(this, getString(R.string.no_internet_connection))
                        }
                    } else {
                        setVisible(binding.errorMassage)
                        binding.errorMassage.text = "User name must have at least 3 characters, should not exceed 30 characters, must contain only alphabets, numbers, underscore and a period."
                    }
                } else {
                    checkAndUpdateUsername()
                }
            } else {
                checkAndUpdateUsername()
            }


        }


        binding.userProfileImage.setOnClickListener {
            openImagePickerDialog()
        }

        binding.pencilIcon.setOnClickListener {
            openImagePickerDialog()
        }

    }

    /**
     * Shows the three gender labels in a bottom sheet, with the adapter pre-selecting the
     * profile's current gender. On Done, selectGender gets the matching icon and the chosen text.
     */
    private fun openGenderBottomSheet() {
        val genderBottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(this)
        genderBottomSheetDialog.setContentView(R.layout.spinner_bottom_sheet_layout)
        val genderList = java.util.ArrayList<String>()

        genderList.add(getString(R.string.male))
        genderList.add(getString(R.string.female))
        genderList.add(getString(R.string.otherss))
        val genderRecyclerView: RecyclerView? =
            genderBottomSheetDialog.findViewById(R.id.genderRecyclerView)
        val doneTextView: TextView? = genderBottomSheetDialog.findViewById(R.id.doneTextView)
        val genderAdapter2 = GenderAdapter(this, genderList, viewModel.userProfileData?.gender)

        genderRecyclerView?.adapter = genderAdapter2

        doneTextView?.setOnClickListener {
            if (genderAdapter2.genderType == getString(R.string.male)) {
                binding.selectGender.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.male_icon,
                    0, R.drawable.drop_down_icon, 0
                )

            } else if (genderAdapter2.genderType == getString(R.string.female)) {
                binding.selectGender.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.female_icon,
                    0, R.drawable.drop_down_icon, 0
                )
            } else if (genderAdapter2.genderType == getString(R.string.otherss)) {
                binding.selectGender.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.others_icon,
                    0, R.drawable.drop_down_icon, 0
                )
            }

            // The text is set from genderType even when it matches none of the three labels; in
            // that case the previous icon stays.
            binding.selectGender.setText(genderAdapter2.genderType)
            genderBottomSheetDialog.dismiss()
        }
        genderBottomSheetDialog.show()
    }

    /**
     * Offers camera, library or cancel. Either of the first two routes through galleryIntent with
     * getCroppedImage, so both paths end in the same crop-and-upload handler.
     */
    private fun openImagePickerDialog() {
        val options = arrayOf<CharSequence>(
            getString(R.string.take_photo),
            getString(R.string.select_from_library),
            getString(R.string.cancel)
        )

        val builder = AlertDialog.Builder(this)
        builder.setTitle("")
        builder.setItems(options) { dialog, item ->
            if (options[item] == resources.getString(R.string.take_photo)) {
                if (checkPermissionGranted(Manifest.permission.CAMERA)) {
                    galleryIntent(false, true, getCroppedImage)
                } else {
                    // When the permission was missing, the camera opens only if the first returned
                    // permission is CAMERA and was granted; a denial does nothing.
                    requestPermission(Manifest.permission.CAMERA, object : BaseActivity.OnPermissionResult {
                        override fun performAction(
                            permissions: Array<String>,
                            grantResults: IntArray
                        ) {
                            if (permissions.isNotEmpty() &&
                                grantResults.isNotEmpty() &&
                                ObjectHelper.isSame(permissions[0], Manifest.permission.CAMERA) &&
                                grantResults[0] == PackageManager.PERMISSION_GRANTED
                            ) {
                                galleryIntent(false, true, getCroppedImage)
                            }
                        }
                    })
                }
            } else if (options[item] == resources.getString(R.string.select_from_library)) {
                galleryIntent(true, false, getCroppedImage)
            } else if (options[item] == resources.getString(R.string.cancel)) {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Creates the S3 client with the Cognito provider and sets its region from bucketRegion. This
     * must happen before setTransferUtility, which wraps this client.
     */
    private fun setAmazonS3Client(provider: CognitoCachingCredentialsProvider) {
        val clientConfiguration = ClientConfiguration()
        // Allows up to 10 retries, with 50,000 ms connection and socket timeouts.
        clientConfiguration.setMaxErrorRetry(10)
        clientConfiguration.setConnectionTimeout(50000)
        clientConfiguration.setSocketTimeout(50000)

        clientConfiguration.setMaxConnections(500)
        s3 = AmazonS3Client(provider, clientConfiguration)

        // Mirrors the provider's region choice, so client and credentials use the same region.
        if (bucketRegion == "ap-south-1")
        // AWS MUMBAI
            (s3 as AmazonS3Client).setRegion(Region.getRegion(Regions.AP_SOUTH_1))
        else
        // AWS North Virginia
            (s3 as AmazonS3Client).setRegion(Region.getRegion(Regions.US_EAST_1))

    }

    /**
     * The upload name is "Thumbnail_" + timestamp + "Android.jpg", for example
     * "Thumbnail_<timestamp>Android.jpg". profilePicUrl takes this name only when the transfer
     * completes, so a save made during or after a failed upload keeps the previous name.
     */
    private fun setFileToUpload(file: File) {
        val imageName: String =
            "Thumbnail_" + AppCommonMethod.currentTimeStamp() + "Android" + ".jpg"
        imageUrlId = imageName
        via = "Gallery"
        KsPreferenceKeys.getInstance().saveVia(via)
        // The configured bucket is used only when both contentBucketName and profilePicturePath
        // are present and not "null". They are joined with no separator, e.g. "media" + "/profile"
        // gives "media/profile". Otherwise the bucket_id_profile resource is used.
        val bucketName =
            if (SharedPrefHelper.getInstance().contentBucketName.isNullOrEmpty() || SharedPrefHelper.getInstance().contentBucketName == "null") "" else {
                if (SharedPrefHelper.getInstance().profilePicturePath.isNullOrEmpty() || SharedPrefHelper.getInstance().profilePicturePath == "null") "" else {
                    SharedPrefHelper.getInstance().contentBucketName + SharedPrefHelper.getInstance().profilePicturePath
                }
            }
        val observer: TransferObserver = if (bucketName != "") {
            // transferUtility is set in onCreate, before any click can reach this upload.
            transferUtility!!.upload(bucketName, imageName, file)

        } else {
            transferUtility!!.upload(
                resources.getString(R.string.bucket_id_profile),
                imageName,
                file
            )
        }

        // The listener that follows sets profilePicUrl and dismisses the spinner, so nothing after
        // this call may rely on the upload having finished.
        transferObserverListener(observer)
    }

    /**
     * Handles the update response, errors and loading state for the save request.
     */
    private fun setObserver(model: ProfileViewModel) {

        model.userAuthResponseResponseData.observe(this) {
            com.google.android.exoplayer2.util.Log.d("userProfileData", it.toString())
            // Non-null data means the update succeeded: two analytics events are sent with an
            // empty parameter map, a message is shown, the display name is stored, the form is
            // refilled and the activity finishes. Null data swaps the form for the error image.
            it!!.data?.let { it1 ->
                wIconClickListener?.let {
                    val map = mapOf<String, Any?>()
                    wIconClickListener?.firebaseAnalyticsEvent(
                        "swag_profile_save",
                        map as Map<String, Any>
                    )
                    wIconClickListener?.cleverTapAnalyticsEvent(
                        "swag_profile_save",
                        map as Map<String, Any>
                    )
                }
                showWarningMsg(this, "Profile Updated")
                // Stores the returned display name in preferences, as setSaveUserName receives it.
                KsPreferenceKeys.getInstance().setSaveUserName(it1.displayName)
                setUserProfileDetails(it1)
                finish()
            } ?: run {
                setVisible(binding.errorImage)
                setGone(binding.rootLayout)
            }
        }
        // Each errorMsg value also reaches the observer added in setObserverUserAlreadyExit, which
        // shows its own generic warning.
        model.errorMsg.observe(this) {
            setGone(binding.progressBar)
            Log.d(TAG, "setObservererrorMsg: ${model.errorMsg.value}")
            // A case-insensitive match of this exact server message becomes an inline username
            // error; any other message hides that error and shows a generic warning.
            if (model.errorMsg.value.toString()
                    .equals("Entity already exist with this user name.", true)
            ) {
                setVisible(binding.errorMassage)
                binding.errorMassage.text = "Username already exists"
            } else {
                setGone(binding.errorMassage)
                showWarningMsg(this, getString(R.string.oops_somethings_went_wrong))
            }
        }
        model.isLoading.observe(this) {
            if (it == true) {
                setVisible(binding.progressBar)
            } else {
                setGone(binding.progressBar)
            }
        }
    }

    /**
     * Handles the answer to the username check; the free-name branch repeats the save button's
     * update call with the same field values.
     */
    private fun setObserverUserAlreadyExit(model: ProfileViewModel) {
        model.fetchUserAlreadyExists.observe(this) {
            com.google.android.exoplayer2.util.Log.d("userAlreadyExits", "userAlreadyExits" + it)
            // 2000: username is free, 4901: username is taken
            when (it!!.responseCode) {

                (2000) -> {
                    // Connectivity is checked again because time passes between the availability
                    // request and its answer.
                    if (this.isInternetAvailable()) {
                        val name = binding.displayName.getEditText()
                        val userName = binding.userName.getEditText()
                        val gender = binding.selectGender.getEditText().uppercase()
                        val bio = binding.EtAddBio.getEditText()

                        model.updateUserProfile(
                            profilePicUrl,
                            name,
                            userName,
                            dateOfBirthServer,
                            gender,
                            bio
                        )
                        // As on the direct save path, the result code is set before the update
                        // response arrives.
                        setResult(ACTION_CODE)
                    } else {
                        showWarningMsg(this, getString(R.string.no_internet_connection))
                    }
                }

                (4901) -> {
                    setVisible(binding.errorMassage)
                    binding.errorMassage.text = "Username already exists"
                    // Moves focus back to the username field so it can be corrected.
                    binding.userName.requestFocus()
                }

                else -> {
                    // Any other response code only hides the spinner and warns; no update is sent.
                    setGone(binding.progressBar)
                    showWarningMsg(this, getString(R.string.oops_somethings_went_wrong))
                }
            }
        }
        model.errorMsg.observe(this) {
            setGone(binding.progressBar)
            showWarningMsg(this, getString(R.string.oops_somethings_went_wrong))
        }
        model.isLoading.observe(this) {
            if (it == true) {
                setVisible(binding.progressBar)
            } else {
                setGone(binding.progressBar)
            }
        }
    }

    private fun setToolBarData() {
        binding.closeBtn.setOnClickListener {
            finish()
        }
    }

    /**
     * Wraps the S3 client built in credentialsProvider, so it must run after that method.
     */
    private fun setTransferUtility() {
        this.transferUtility = TransferUtility.builder().s3Client(s3).context(applicationContext).build()
    }

    /**
     * Copies a profile into the form and the cached fields, and sets lastUsername and
     * profilePicUrl for the next save. It runs both on entry and after a successful update.
     */
    private fun setUserProfileDetails(data: UserAccountData?) {
        setGone(binding.errorImage)
        setVisible(binding.rootLayout)
        binding.displayName.setText(data?.displayName)
        binding.userName.setText(data?.userName)
        // A null profile or username gives the four-character text "null", which is not empty, so
        // the save button then compares the field against "null".
        lastUsername = data?.userName.toString()
        binding.userProfileImage.setGlideImage(this, data?.profilePic)
        // Until a new upload completes, saving sends this existing filename unchanged.
        profilePicUrl = data?.picFilename
        val userGender = data?.gender
        // Server genders are compared with the upper-cased string resources, e.g. "FEMALE" selects
        // the female icon; an unmatched value leaves the drawables as they are.
        if (data?.gender == resources.getString(R.string.male).uppercase()) {
            binding.selectGender.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.male_icon,
                0, R.drawable.drop_down_icon, 0
            )
        } else if (userGender == resources.getString(R.string.female).uppercase()) {
            binding.selectGender.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.female_icon,
                0, R.drawable.drop_down_icon, 0
            )
        } else if (userGender == resources.getString(R.string.otherss).uppercase()) {
            binding.selectGender.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.others_icon,
                0, R.drawable.drop_down_icon, 0
            )
        }
        // The gender and bio fields keep earlier values when the new profile has none, so a refill
        // after saving does not blank them.
        if (!data?.gender.isNullOrEmpty()) {
            gender = data?.gender
        }
        if (!data?.bio.isNullOrEmpty()) {
            bio = data?.bio
        }
        binding.selectGender.setText(gender)
        // Clears the bio field before writing the cached bio into it.
        binding.EtAddBio.setText("")
        binding.EtAddBio.setText(bio)

        // A stored 0 means no birth date: the text view stays untouched and 0 is kept for the next
        // update.
        if (data?.dob == 0L) {
            dateOfBirthServer = 0
        } else {
            binding.dobTextView.setText((data?.dob).milliSecondsConvertToDate())
            dateOfBirthServer = data?.dob
        }
    }


    /**
     * Shows a non-cancelable dialog where an empty title or description hides that view. Both
     * buttons only dismiss, so the popup informs but changes no state.
     */
    private fun showDiscardKeepPopUp(title: String, description: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        val dialogView: View = layoutInflater.inflate(R.layout.fragment_clear_all, null)
        builder.setView(dialogView).setCancelable(false)
        val roo1ll: LinearLayout = dialogView.findViewById(R.id.rooLL)

        val tvTitle: TextView = dialogView.findViewById(R.id.tvTitle)
        val tDescription: TextView = dialogView.findViewById(R.id.tvDescription)
        val clearAll: TextView = dialogView.findViewById(R.id.clearAll)
        val cancel: TextView = dialogView.findViewById(R.id.cancel)

        // Only the exact empty string hides the view; any other text, even whitespace, is shown.
        if (title == "") {
            setGone(tvTitle)
        } else {
            tvTitle.text = title
        }
        if (description == "") {
            setGone(tDescription)
        } else {
            tDescription.text = description
        }

        clearAll.text = getString(R.string.okay)
        cancel.text = getString(R.string.cancel)
        clearAll.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.white, null
            )
        )
        cancel.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.activity_tailor_button_background, null
            )
        )
        roo1ll.background = UiUtil.strokeBgDrawable(
            ResourcesCompat.getColor(
                resources,
                R.color.color_1d1d1f, null
            ),
            ResourcesCompat.getColor(
                resources,
                R.color.color_1d1d1f, null
            ),
            0,
            14F,
            14F,
            resources.displayMetrics
        )
        val alertDialog = builder.create()
        clearAll.setOnClickListener { alertDialog.dismiss() }
        cancel.setOnClickListener {

            alertDialog.dismiss()

        }
        // A transparent window background leaves the drawable set on the root layout as the only
        // visible background.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
    }

    /**
     * Reacts to the upload's terminal states. COMPLETED stores the uploaded key and FAILED shows
     * an error popup; both dismiss the spinner.
     */
    private fun transferObserverListener(transferObserver: TransferObserver) {

        transferObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (state == TransferState.COMPLETED) {
                    // The key is the imageName passed to upload, e.g.
                    // "Thumbnail_<timestamp>Android.jpg", and it becomes the picture filename sent
                    // by later saves.
                    profilePicUrl = transferObserver.key
                    dismissLoading(binding.progressBar)
                } else if (state == TransferState.FAILED) {
                    dismissLoading(binding.progressBar)
                    showDiscardKeepPopUp("", resources.getString(R.string.something_went_wrong))
                }
            }

            // Progress is not shown; only the state changes above update the UI.
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

            }

            // Errors here are only logged; the spinner is dismissed only when onStateChanged
            // reports COMPLETED or FAILED.
            override fun onError(id: Int, ex: java.lang.Exception) {
                Log.d("AWS error", "onError: " + ex)
                Logger.d(ex.toString())
            }


        })
    }

}
