/*
 * Open, empty subclass of androidx Fragment with no members of its own.
 */
package com.renrizo.colorpaint.fragment

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()
