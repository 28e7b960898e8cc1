// Stand-in for com.stealthcopter.networktools (not served): the local-network scan. It never sends
// anything beyond this machine: the "network" is the list in the system property
// "networktools.devices" ("host:port=mac" entries separated by commas, loopback addresses only), and a
// device is found when a TCP connection to its address is accepted.
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.subnet.Device;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

public class SubnetDevices {
    public static final String DEVICES_PROPERTY = "networktools.devices";
    private static final int TIMEOUT_MILLIS = 1000;
    private volatile boolean cancelled;

    private SubnetDevices() {
    }

    public static SubnetDevices fromLocalAddress() {
        return new SubnetDevices();
    }

    public SubnetDevices findDevices(final OnSubnetDeviceFound listener) {
        Thread scan = new Thread(() -> {
            ArrayList<Device> found = new ArrayList<>();
            for (String entry : System.getProperty(DEVICES_PROPERTY, "").split(",")) {
                if (cancelled) {
                    break;
                }
                String[] parts = entry.trim().split("=", 2);
                if (parts.length == 2 && answers(parts[0])) {
                    Device device = new Device(parts[0], parts[1]);
                    found.add(device);
                    listener.onDeviceFound(device);
                }
            }
            listener.onFinished(found);
        }, "SubnetDevices");
        scan.setDaemon(true);
        scan.start();
        return this;
    }

    private static boolean answers(String address) {
        int colon = address.lastIndexOf(':');
        try (Socket socket = new Socket()) {
            InetAddress host = InetAddress.getByName(address.substring(0, colon));
            if (!host.isLoopbackAddress()) {
                return false;
            }
            socket.connect(new InetSocketAddress(host, Integer.parseInt(address.substring(colon + 1))), TIMEOUT_MILLIS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void cancel() {
        cancelled = true;
    }

    public interface OnSubnetDeviceFound {
        void onDeviceFound(Device device);

        void onFinished(ArrayList<Device> devicesFound);
    }
}
