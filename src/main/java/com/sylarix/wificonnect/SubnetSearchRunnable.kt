/*
 * Scans the local subnet for devices and decides the next step from the lock item held statically
 * in ConnectWifiToAddFPActivity. With no MAC address stored, it waits for the whole scan. For a
 * product-list launch whose lock's viahotspot equals ConnectionType.CONNECTED.ID, it hands the
 * device list to the activity's searchIpDevice; otherwise it reports that no device was found.
 * With a MAC address stored, a device whose MAC matches, ignoring case, points
 * APIConstants.BASE_URL_iKEY at that device's IP. When the scan finishes, a match leads to the
 * date-time API call, and a miss either retries or gives up depending on subNetSearchTimeOut.
 */
package com.sylarix.wificonnect

import android.util.Log
import com.sylarix.R
import com.sylarix.api.APIConstants
import com.sylarix.enums.ConnectionType
import com.sylarix.enums.NavigationFrom
import com.sylarix.enums.SnackBarEnum
import com.sylarix.util.Utility
import com.stealthcopter.networktools.SubnetDevices
import com.stealthcopter.networktools.subnet.Device

internal class SubnetSearchRunnable(
    private val activity: ConnectWifiToAddFPActivity
) : Runnable {
    override fun run() {
        // The progress text differs: it says searching when the device is unknown and scanning
        // when a MAC address is already known.
        if (ConnectWifiToAddFPActivity.lockitem.macaddress.isNullOrEmpty()) {
            activity.myProgressDialog.progressDialog(
                activity,
                activity.resources.getString(R.string.searching_device),
                true
            )
        } else {
            activity.myProgressDialog.progressDialog(
                activity,
                activity.resources.getString(R.string.scanning),
                true
            )
        }
        // Set in the device-found callback and read in onFinished, so it records whether any
        // scanned device matched the stored MAC.
        var isFound=false
        try {
            SubnetDevices.fromLocalAddress()
                .findDevices(object : SubnetDevices.OnSubnetDeviceFound {
                    override fun onDeviceFound(device: Device) {
                        // With no stored MAC, nothing is matched device by device; that case is
                        // handled once when the scan finishes.
                        if (ConnectWifiToAddFPActivity.lockitem.macaddress.isNullOrEmpty()) {
                        } else {
                            if (!device.mac.isNullOrEmpty() && device.mac.equals(ConnectWifiToAddFPActivity.lockitem.macaddress,true)) {
                                SubnetDevices.fromLocalAddress().cancel()
                                // Stores the MAC as the device reported it, which differs from the
                                // stored one at most in letter case.
                                ConnectWifiToAddFPActivity.lockitem.macaddress=device.mac
                                // is used to send the command to device from app IP changes
                                APIConstants.BASE_URL_iKEY = Utility.setIpToURL(device.ip)
                                isFound=true
                            }
                        }
                    }

                    override fun onFinished(deviceListFound: ArrayList<Device>?) {
                        if (ConnectWifiToAddFPActivity.lockitem.macaddress.isNullOrEmpty()) {
                            if (activity.navigationFrom === NavigationFrom.PRODUCT_LIST && ConnectWifiToAddFPActivity.lockitem.viahotspot == ConnectionType.CONNECTED.ID) {
                                // The whole list is kept on the activity so that searchIpDevice
                                // can work through it.
                                activity.networkDeviceListFound = deviceListFound
                                activity.searchIpDevice()
                            } else {
                                activity.myProgressDialog.dismissDialog()
                                val title =
                                    activity.applicationContext.getString(R.string.not_found_device)
                                val message =
                                    activity.applicationContext.getString(R.string.txt_not_found_device)
                                Utility.showPop(activity, 1, title, message, null, null)
                            }
                        } else {
                            activity.myProgressDialog.dismissDialog()
                            if(isFound){
                                activity.getCurrentDateTimeAPICall(ConnectWifiToAddFPActivity.lockitem)
                            }else{
                                // A timeout value from 0 to 3 inclusive means another try. For
                                // example, 2 shows a toast and calls subnetConnectionRetry, while
                                // 4 or -1 shows the not-found popup.
                                if (!(activity.subNetSearchTimeOut >= 0 && activity.subNetSearchTimeOut <= 3)) {
                                    val title =
                                        activity.applicationContext.getString(R.string.not_found_device)
                                    val message =
                                        activity.applicationContext.getString(R.string.txt_not_found_device)
                                    Utility.showPop(
                                        activity,
                                        1,
                                        title,
                                        message,
                                        null,
                                        null
                                    )
                                }else{
                                    Utility.showToast(activity,"Please wait, connection retrying..")
                                    activity.subnetConnectionRetry()
                                }
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            // This handles exceptions thrown while starting the scan: the dialog helper is called
            // again with false and an empty message, an error snackbar is shown, and the error is
            // logged.
            activity.myProgressDialog.progressDialog(activity, "", false)
            Utility.showSnackBar(activity, "Local network search failed!", SnackBarEnum.ERROR)
            e.printStackTrace()
            Log.e("subnet issue", e.toString())
        }
    }
}
