/*
 * Shows a feedback form and sends what the user typed. When the confirm button is tapped, it hides
 * the keyboard, rejects blank text with a toast, and otherwise passes the text, an empty second
 * argument and a prebuilt multipart body to RequestMineViewModel.sendSuggest. The sendResult
 * observer then handles the reply: on success it shows a toast, clears the field and posts the
 * app-wide refreshEvent; on failure it shows the error message. An activity-result callback copies
 * a picked image Uri into a cache file and hands that file to uploadImage.
 */
package com.sky.leaf.mall.ui.fragment.suggest

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.base.BaseFragment
import com.sky.leaf.mall.app.ext.hideKeyboard
import com.sky.leaf.mall.app.session.DateFormatter
import com.sky.leaf.mall.databinding.FragmentSuggestSubmitBinding
import com.sky.leaf.mall.viewmodel.request.RequestMineViewModel
import com.sky.leaf.mall.viewmodel.state.AriticleViewModel
import android.view.View
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.FileOutputStream

class SuggestFragment :BaseFragment<AriticleViewModel, FragmentSuggestSubmitBinding>() {

    /**
     * Scoped by viewModels to this fragment, so each SuggestFragment instance has its own
     * RequestMineViewModel; createObserver observes it and the confirm button calls it.
     */
    private val viewModel by viewModels<RequestMineViewModel>()

    /**
     * Registered in a property initializer, so it is set up when the fragment is constructed; a
     * non-OK result, a null Intent or a null Uri end the callback without doing anything.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // There are no request codes
            val data = result.data ?: return@registerForActivityResult
            val imageUri: Uri? = data.data
            if (imageUri == null) { return@registerForActivityResult }
            // From Android 10 (Q) on, the picked content Uri is read through the ContentResolver
            // and copied into cacheDir; below Q it is copied the same way into one cache file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val time = System.currentTimeMillis()
                // The formatted timestamp prefixes the file name, so picks at different formatted
                // times go to separate cache files.
                val date = DateFormatter.format(time, DateFormatter.fullPattern())
                // Copy the picked image into the cache dir before uploading it
                val input = requireActivity().contentResolver.openInputStream(imageUri)
                // openInputStream can return null, and then no file is written and nothing is
                // uploaded.
                if (input != null) {
                    val imageFile = File(requireContext().cacheDir, "${date}_temp_image.jpg");
                    // use closes both streams even if copyTo throws.
                    FileOutputStream(imageFile).use { output -> input.use { it.copyTo(output) } }
                    println(imageFile.path)
                    uploadImage(imageFile)
                }

            } else {
                // The name is fixed, so each pick on these versions overwrites the previous copy.
                val imageFile = File(requireContext().cacheDir, "temp_image.jpg");
                requireActivity().contentResolver.openInputStream(imageUri)?.use { input -> FileOutputStream(imageFile).use { output -> input.copyTo(output) } }
                uploadImage(imageFile)
            }
        }
    }

    fun uploadImage(imageFile: File){
        val imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile)
        // The part is named "image" and carries the cache file's name and the whole file as its
        // body.
        MultipartBody.Part.createFormData("image", imageFile.name, imageBody)
    }


    /**
     * Built once for each fragment instance and sent unchanged with every submission from
     * initView.
     */
    val requestBody = MultipartBody.Builder().apply {
        // 设置请求体的类型为multipart/form-data
        setType(MultipartBody.FORM)
        // 添加key-value对
        addFormDataPart("key", "value")

    }.build()

    override fun createObserver() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again with the next view.
        viewModel.sendResult.observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, {
                    showToast(getString(R.string.toast_submit_with))
                    // Replaces the content with a new empty Editable to clear the field after a
                    // successful send.
                    mDatabind.editText.text = Editable.Factory.getInstance().newEditable("");
                    // A sent feedback posts refreshEvent, which makes SuggestPageFragment switch to
                    // the history page; a failed one keeps the typed text.
                    appViewModel.refreshEvent.postValue(Unit)
                },{
                    showToast(it.errorMsg)
                })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<View>(R.id.btn_confirm).setOnClickListener {
            hideKeyboard(requireActivity())
            // Text made only of whitespace counts as blank and is rejected before any request.
            if (mDatabind.editText.text.toString().isBlank()) {
                showToast("请填写反馈内容")
                return@setOnClickListener
            }
            // The text is read again here; this call always passes an empty string as the second
            // argument.
            viewModel.sendSuggest(mDatabind.editText.text.toString(), "", requestBody)

        }
    }

}
