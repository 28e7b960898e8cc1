/*
 * Builds the tutorial screen. onCreate reads where the user came from, binds the layout to a
 * TutorialVM and fills the pager from two parallel resource arrays. The circle indicator tracks
 * the pager. TutorialVM reads navigationFrom when Skip is tapped, so the extra is read before the
 * view model is created.
 */
package com.sylarix.launch

import android.annotation.SuppressLint
import android.content.res.TypedArray
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylarix.R
import com.sylarix.databinding.ActivityTutorialBinding
import com.sylarix.enums.NavigationFrom
import com.sylarix.launch.adapter.TutorialAdapter
import com.sylarix.launch.model.TutorialModel
import com.sylarix.launch.viewmodel.TutorialVM
import com.sylarix.util.StatusBarUtil

/**
 * [TutorialActivity] shows the tutorial pages, at the first start or from the account tab.
 */
class TutorialActivity : AppCompatActivity() {

    lateinit var binding: ActivityTutorialBinding
    lateinit var tutorialVM: TutorialVM
    /**
     * Stays NONE when the extra is missing or of another type. Skip treats every value except
     * ACCOUNT as a first start.
     */
    var navigationFrom: NavigationFrom = NavigationFrom.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        // The is-check is false both for a missing extra and for a value of another type, so the
        // cast on the next line cannot fail.
        if (intent.extras?.getSerializable("navigationFrom") is NavigationFrom) {
            navigationFrom = intent.extras!!.getSerializable("navigationFrom") as NavigationFrom
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)
        tutorialVM = TutorialVM(this)
        binding.tutorialVM = tutorialVM
        binding.viewpager.adapter = TutorialAdapter(this, tutorialData())
        binding.circleIndicator.setViewPager(binding.viewpager)
    }

    /**
     * One page per entry of R.array.tuto_description_array, with the image at the same index.
     */
    @SuppressLint("Recycle")
    private fun tutorialData(): ArrayList<TutorialModel> {
        val images: TypedArray = resources.obtainTypedArray(R.array.tuto_image_array)
        val texts = resources.getStringArray(R.array.tuto_description_array)
        val pages = ArrayList<TutorialModel>()
        // The number of pages follows the text array, so the image array needs a drawable entry at
        // every index of the text array.
        for (i in texts.indices) {
            pages.add(TutorialModel(texts[i], images.getDrawable(i)!!))
        }
        images.recycle()
        return pages
    }
}
