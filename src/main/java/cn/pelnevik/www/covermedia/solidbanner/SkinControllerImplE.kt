/*
 * Every SkinController callback here has an empty body and the class holds no state, so binding,
 * detaching, resuming or visibility changes leave the page untouched.
 */
package cn.pelnevik.www.covermedia.solidbanner

import cn.pelnevik.www.covermedia.skin.core.SkinController
import cn.pelnevik.www.covermedia.skin.core.SkinHostView

/**
 * The empty controller: SkinControllerData.defaultData() is tagged with its class, the state of a
 * page no skin has touched. It does nothing.
 */
class SkinControllerImplE : SkinController {

    override fun bindPageView(body: SkinHostView) {}

    override fun detach() {}

    override fun resume() {}

    override fun onPageHidden() {}

    override fun onPageShown() {}
}
