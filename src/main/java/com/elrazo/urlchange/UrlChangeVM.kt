/*
 * Adds nothing to BaseViewModel; the fragment only binds it to its layout.
 */
package com.elrazo.urlchange

import com.elrazo.base.BaseViewModel

class UrlChangeVM : BaseViewModel() {
}
