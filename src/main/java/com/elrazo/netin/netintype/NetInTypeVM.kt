/*
 * Empty ViewModel that NetInTypeFragment binds as its layout target.
 */
package com.elrazo.netin.netintype

import com.elrazo.base.BaseViewModel

class NetInTypeVM : BaseViewModel()
