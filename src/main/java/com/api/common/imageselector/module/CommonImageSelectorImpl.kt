/*
 * Opens the PictureSelector gallery or camera for images once a camera-and-write permission
 * request is granted, and returns the chosen images as a list of Uri. Each public entry point has
 * an Activity form and a Fragment form. The two forms differ only in the PermissionUtil call and
 * the PictureSelector.create overload they use. Inside the grant callback the model is passed to a
 * private selectImg overload, which sets the compress engine and maps LocalMedia results to Uri.
 * The minimum compress size is shared through commonCache under one key: setMinCompressSize writes
 * it and each selectImg reads it, with 200 as the default.
 */
package com.api.common.imageselector.module

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.api.common.cache.CommonCache
import com.api.common.imageselector.util.GlideEngine
import com.api.common.imageselector.util.LubanCompressEngine
import com.api.common.imageselector.util.PermissionUtil
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class CommonImageSelectorImpl(
    val context: Context,
    val commonCache: CommonCache
) : CommonImageSelector {

    companion object {
        /**
         * Cache key for the value passed to LubanCompressEngine. It is written by
         * setMinCompressSize and read by both selectImg overloads.
         */
        const val key_image_selector_min_compress_size =
            "key_image_selector_min_compress_size"
    }

    override fun setMinCompressSize(size: Int) {
        // Stores the size raised to at least 200, so 50 is saved as 200 and 500 stays 500.
        commonCache.set(key_image_selector_min_compress_size, size.coerceAtLeast(200))
    }

    override fun selectImage(activity: FragmentActivity, maxNumber: Int, results: (List<Uri>) -> Unit) {
        PermissionUtil.requestPermission(
            activity,
            PermissionUtil.cameraAndWritePermissionDescribe,
            PermissionUtil.cameraAndWritePermission,
            object : PermissionUtil.OnGrantedListenerRealize() {
                // Only onConsent is overridden, so the gallery is opened only from the grant
                // callback, and results are delivered later through selectImg.
                override fun onConsent() {
                    super.onConsent()
                    val selectionModel = PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                    selectImg(selectionModel, maxNumber, results)
                }
            })
    }

    /**
     * Same flow as the Activity form, but both the permission request and the picker are tied to
     * the fragment.
     */
    override fun selectImage(fragment: Fragment, maxNumber: Int, results: (List<Uri>) -> Unit) {
        PermissionUtil.requestFragmentPermission(
            fragment,
            PermissionUtil.cameraAndWritePermissionDescribe,
            PermissionUtil.cameraAndWritePermission,
            object : PermissionUtil.OnGrantedListenerRealize() {
                override fun onConsent() {
                    super.onConsent()
                    val selectionModel = PictureSelector.create(fragment)
                        .openGallery(SelectMimeType.ofImage())
                    selectImg(selectionModel, maxNumber, results)
                }
            })
    }

    /**
     * Opens the camera rather than the gallery and goes through the selectImg overload that takes
     * a PictureSelectionCameraModel.
     */
    override fun selectCamera(activity: FragmentActivity, results: (List<Uri>) -> Unit) {
        PermissionUtil.requestPermission(
            activity,
            PermissionUtil.cameraAndWritePermissionDescribe,
            PermissionUtil.cameraAndWritePermission,
            object : PermissionUtil.OnGrantedListenerRealize() {
                override fun onConsent() {
                    super.onConsent()
                    val selectionModel = PictureSelector.create(activity)
                        .openCamera(SelectMimeType.ofImage())
                    selectImg(selectionModel, results)
                }
            })
    }

    override fun selectCamera(fragment: Fragment, results: (List<Uri>) -> Unit) {
        PermissionUtil.requestFragmentPermission(
            fragment,
            PermissionUtil.cameraAndWritePermissionDescribe,
            PermissionUtil.cameraAndWritePermission,
            object : PermissionUtil.OnGrantedListenerRealize() {
                override fun onConsent() {
                    super.onConsent()
                    val selectionModel = PictureSelector.create(fragment)
                        .openCamera(SelectMimeType.ofImage())
                    selectImg(selectionModel, results)
                }
            })
    }

    private fun selectImg(
        selectionModel: PictureSelectionModel,
        maxNumber: Int,
        results: (List<Uri>) -> Unit
    ) {
        selectionModel.setImageEngine(GlideEngine.createGlideEngine())
        // Raises the count to at least 1 and picks the mode from it: 0 or -2 become 1 and give
        // SINGLE, while 5 gives MULTIPLE with at most 5 images.
        val maxNum = maxNumber.coerceAtLeast(1)
        selectionModel.setMaxSelectNum(maxNum)
        if (maxNum == 1) {
            selectionModel.setSelectionMode(SelectModeConfig.SINGLE)
        } else {
            selectionModel.setSelectionMode(SelectModeConfig.MULTIPLE)
        }
        selectionModel.isCameraRotateImage(true)
        // The stored minimum is read each time a picker is set up, so a later setMinCompressSize
        // call affects the next selection.
        selectionModel.setCompressEngine(
            LubanCompressEngine(
                commonCache.getInt(key_image_selector_min_compress_size, 200)
            )
        )
        selectionModel.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null result becomes an empty list. A compressed item is returned as a file Uri
                // of its compressPath, and any other item as its path parsed as a Uri.
                results(result.orEmpty().map { media ->
                    if (media.isCompressed) Uri.fromFile(File(media.compressPath)) else Uri.parse(media.path)
                })
            }

            // Cancelling does nothing, so results is not invoked when the picker is left without a
            // choice.
            override fun onCancel() {}
        })
    }

    private fun selectImg(
        selectionModel: PictureSelectionCameraModel,
        results: (List<Uri>) -> Unit
    ) {
        // Same rotation flag, compress engine and Uri mapping as the gallery overload, but with no
        // count, selection mode or Glide image engine.
        selectionModel.isCameraRotateImage(true)
        selectionModel.setCompressEngine(
            LubanCompressEngine(
                commonCache.getInt(key_image_selector_min_compress_size, 200)
            )
        )
        selectionModel.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                results(result.orEmpty().map { media ->
                    if (media.isCompressed) Uri.fromFile(File(media.compressPath)) else Uri.parse(media.path)
                })
            }

            override fun onCancel() {}
        })
    }

}
