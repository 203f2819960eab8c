/*
 * Shows the permissions passed in as a PermissionListBean and lets the user request each one.
 * getInstance stores the bean in the arguments, and onViewCreated reads it back into the adapter.
 * Tapping an item's allow control requests that single permission through RxPermissions. The
 * listener is notified on a grant, or on a denial where rationale can still be shown. The back
 * image closes the activity.
 */
package com.zhihu.matisse.internal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.R
import com.zhihu.matisse.internal.entity.PermissionListBean
import com.zhihu.matisse.internal.ui.adapter.PermissionAdapter
import java.io.Serializable

/**
 * 授权页面
 */
class PermissionFragment constructor() :  Fragment(){
    /**
     * Set by the host; while it is null, request results are dropped.
     */
    var onPermissionListener : (OnPermissionListener)? = null
    /**
     * Starts empty until the argument list is loaded.
     */
    private var adapter = PermissionAdapter(mutableListOf())
    companion object{
        @JvmStatic
        fun getInstance(permissions : PermissionListBean): PermissionFragment {
            val fragment = PermissionFragment()
            val bundle = Bundle()
            // The "permissions" key must match the one read in onViewCreated.
            bundle.putSerializable("permissions",permissions as Serializable)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_permission, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getView()!!.findViewById<RecyclerView>(R.id.recycler_permission).layoutManager = LinearLayoutManager(context)
        getView()!!.findViewById<RecyclerView>(R.id.recycler_permission).adapter = adapter

        arguments?.also{
            val permissions =  it.getSerializable("permissions")
            // A missing or wrong-typed argument leaves the adapter list empty.
            if (permissions == null || permissions !is PermissionListBean) return@also
            adapter.setNewInstance(permissions.permissionList)
        }
        // Only taps on bg_permission_allow reach the child click listener.
        adapter.addChildClickViewIds(com.zhihu.matisse.R.id.bg_permission_allow)
        adapter.setOnItemChildClickListener { _, _, position ->
            RxPermissions(this)
                .requestEach(adapter.getItem(position).permission)
                .subscribe({
                    // Granted and rationale-denied results both call onPermission; a denial
                    // without rationale calls nothing.
                    if (it.granted){
                        onPermissionListener?.onPermission()
                    }else if (it.shouldShowRequestPermissionRationale){
                        onPermissionListener?.onPermission()
                    }
                },{
                    // Request errors are only printed.
                    it.printStackTrace()
                })
        }
        getView()!!.findViewById<ImageView>(R.id.img_permission_back).setOnClickListener {
            activity?.finish()
        }
    }

    interface OnPermissionListener{
        fun onPermission()
    }
}
