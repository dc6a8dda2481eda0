/*
 * Lists company certificates in a RecyclerView and opens the chosen certificate's URL in
 * WebActivity. Titles and URLs come from two string-array resources and are handed together to
 * CertificateAdapter. The adapter reports a clicked item's URL back through ItemClickListener. The
 * toolbar's back action pops the back stack.
 */
package com.sky.leaf.mall.ui.fragment.about

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sky.leaf.ext.findNavController
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.setupToolbar
import com.sky.leaf.mall.app.weight.recyclerview.SpaceItemDecoration
import com.sky.leaf.mall.databinding.FragmentCommonListBinding
import com.sky.leaf.mall.ui.activity.WebActivity
import com.sky.leaf.mall.ui.adapter.CertificateAdapter
import com.sky.leaf.mall.viewmodel.state.MainViewModel
import com.sky.leaf.util.putPairExtras

class CompanyCertificateFragment : BaseVbFragment<MainViewModel, FragmentCommonListBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        viewBind.toolbar.toolbar.setupToolbar(
            title = getString(R.string.title_certificate)
        ) { findNavController().popBackStack() }
        initImmersionBar( viewBind.toolbar.toolbar)
        // The two arrays are read separately and passed to the adapter as two lists.
        val titleData: List<String> = resources.getStringArray(R.array.certificate_titles).toList()
        val urlData: List<String> = resources.getStringArray(R.array.certificate_urls).toList()
        // This local lazy delegate builds the adapter on its first read, which happens in run just
        // below.
        val certificateAdapter  by lazy { CertificateAdapter(titleData, urlData) }
        certificateAdapter.run {
            viewBind.recyclerView.adapter   = this
            viewBind.recyclerView.layoutManager  = LinearLayoutManager(viewBind.recyclerView.context)
            // The second argument is 10dp converted to pixels for the current screen density.
            viewBind.recyclerView.addItemDecoration(SpaceItemDecoration(0, com.blankj.utilcode.util.ConvertUtils.dp2px(10.0f)))
            setClickListener(object : CertificateAdapter.ItemClickListener {
                // The URL goes to WebActivity under the "url" key, the same key the about screen
                // uses. requireActivity throws if the fragment is no longer attached.
                override fun onItemClick(url: String) {
                    val pairs = arrayOf("url" to url)
                    val activity = requireActivity()
                    val intent = Intent(activity, WebActivity::class.java)
                    putPairExtras(intent, *pairs)
                    activity.startActivity(intent)
                }
            })
        }

    }
}
