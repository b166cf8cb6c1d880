/*
 * Base screen that runs a fixed setup order in onCreate: it sets the layout id from initRootView,
 * then calls initViews, initData, initTitle and initListener. It also offers helpers for a
 * touch-blocking loading spinner, runtime permissions and a square image-crop picker.
 * requestPermission stores a single callback, which onRequestPermissionsResult later calls with
 * the system's answer, so only the most recent callback is kept.
 */
package com.example.ugcswag.reels.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.aemerse.cropper.CropImageOptions
import com.aemerse.cropper.CropImageView
import com.aemerse.cropper.CropImageContractOptions
import android.view.View

abstract class BaseActivity : AppCompatActivity(), View.OnClickListener {

    var useUmeng = true

    lateinit var mContext: Context

    // Permission request handler
    private var onPermissionResult: OnPermissionResult? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the launching intent carries the brought-to-front flag, the activity finishes before
        // setting any content. None of the init hooks run, and mContext is never assigned.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        Log.d(TAG, this.javaClass.simpleName)
        mContext = this
        // The layout is set before the hooks run, so the hooks can reach its views.
        setContentView(initRootView())
        initViews()
        initData()
        initTitle()
        initListener()

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * initLayout()
     */
    protected abstract fun initRootView(): Int

    protected abstract fun initViews()
    protected abstract fun initData()
    protected abstract fun initTitle()
    protected abstract fun initListener()

    /**
     * @desc 显示加载动画和布局不可点击
     */
    protected fun showLoading(progressBar: ProgressBar, show: Boolean) {
        if (show) {
            progressBar.visibility = View.VISIBLE
            progressBar.bringToFront()
            // Touches stay blocked until dismissLoading (or a call with show false).
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            // Hiding goes through dismissLoading, so both paths hide the spinner and restore
            // touches in the same way.
            dismissLoading(progressBar)
        }
    }

    /**
     * @desc 隐藏加载动画和布局可点击
     */
    fun dismissLoading(progressBar: ProgressBar?) {
        // A null bar does nothing at all, so the window's not-touchable flag is also left as it
        // is.
        progressBar?.let {
            it.visibility = View.INVISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    protected fun checkPermissionGranted(permission: String): Boolean {
        var isGranted = false
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                this,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            isGranted = true
        }
        return isGranted
    }

    protected fun requestPermission(permission: String, onPermissionResult: OnPermissionResult?) {
        // The callback is stored before either branch. In the settings branch the system sends no
        // result, so the callback only fires once some later request completes.
        this.onPermissionResult = onPermissionResult
        val shouldShow = androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
        // A rationale is due when the user has denied this permission before. In that case the
        // user is sent to this package's details screen instead of being asked again.
        if (shouldShow) {
            // Send the user to this app's system settings page
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:com.example.ugcswag.reels")
            )
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(this, arrayOf(permission), PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * Requests a fixed 1:1 crop with a requested output of 400x400, and the crop shape stays
     * rectangular in every case. isCropping decides whether the gallery is offered as a source,
     * and isCircleCrop whether the camera is.
     */
    protected fun galleryIntent(
        isCropping: Boolean,
        isCircleCrop: Boolean,
        getCroppedImage: ActivityResultLauncher<CropImageContractOptions>
    ) {
        val cropImageOptions = CropImageOptions()
        cropImageOptions.guidelines = CropImageView.Guidelines.ON
        cropImageOptions.activityTitle = "Crop"
        cropImageOptions.cropShape = CropImageView.CropShape.RECTANGLE
        cropImageOptions.cropMenuCropButtonTitle = "Done"
        cropImageOptions.outputRequestWidth = 400
        cropImageOptions.outputRequestHeight = 400
        cropImageOptions.aspectRatioX = 1
        cropImageOptions.aspectRatioY = 1
        cropImageOptions.fixAspectRatio = true
        cropImageOptions.autoZoomEnabled = true
        cropImageOptions.imageSourceIncludeGallery = isCropping
        cropImageOptions.imageSourceIncludeCamera = isCircleCrop
        // No source URI is given, so the image comes from the sources enabled above.
        getCroppedImage.launch(CropImageContractOptions(null, cropImageOptions))
    }


    /**
     * Asks for the whole array directly when no permission in it needs a rationale. Otherwise it
     * asks again only for those not yet granted. A null activity throws at the !! on either path.
     */
    fun requestPermissions(activity: Activity?, requestCode: Int, permission: Array<String>) {
        if (!shouldShowRequestPermissionRationale(activity, permission)) {
            androidx.core.app.ActivityCompat.requestPermissions(activity!!, permission, requestCode)
            return
        }
        requestToAcceptDeniedPermissions(permission, activity, requestCode)
    }

    fun requestToAcceptDeniedPermissions(
        permission: Array<String>,
        activity: Activity?,
        requestCode: Int
    ) {
        // For example, with CAMERA granted and READ_EXTERNAL_STORAGE denied, only storage is
        // requested. When everything is already granted, no request is made and the stored
        // callback is not called.
        val deniedPermissions = ArrayList<String>()
        for (eachPermission in permission) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(
                    activity!!,
                    eachPermission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                deniedPermissions.add(eachPermission)
            }
        }
        val permissionArray: Array<String?> =
            deniedPermissions.toTypedArray()
        if (deniedPermissions.isNotEmpty()) {
            androidx.core.app.ActivityCompat.requestPermissions(activity!!, permissionArray, requestCode)
        }
    }

    fun shouldShowRequestPermissionRationale(
        activity: Activity?,
        permissions: Array<String>
    ): Boolean {
        for (permission in permissions) {
            // Returns true at the first permission that needs a rationale. An empty array yields
            // false.
            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity!!, permission)) {
                return true
            }
        }
        return false
    }

    interface OnPermissionResult {
        fun performAction(permission: Array<String>, result: IntArray)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is not checked, so the stored callback receives the results of every
        // request made on this activity, including those started by requestPermissions.
        onPermissionResult?.performAction(permissions, grantResults)
    }

    fun hasPermissionsGranted(mContext: Context?, permission: Array<String>): Boolean {
        // On Lollipop (API 21) and below, true is returned without any check. On newer versions
        // every listed permission must already be granted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (!hasRequestedPermission(permission, mContext)) {
                return false
            }
        }
        return true
    }

    fun hasRequestedPermission(
        requestedPermission: Array<String>,
        mContext: Context?
    ): Boolean {
        // Stops at the first permission that is not granted. An empty array counts as granted.
        for (permission in requestedPermission) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(
                    mContext!!,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false // permission not granted yet
            }
        }
        return true
    }

    companion object {
        private const val TAG = "BaseActivity"
        private const val PERMISSION_REQUEST_CODE = 1

    }

    /**
     * A ready-made pair of CAMERA and READ_EXTERNAL_STORAGE for hasPermissionsGranted or
     * requestPermissions.
     */
    val cameraStoragePhonePermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
}
