// Stand-in for com.stealthcopter.networktools (not served): a device found on the local network.
package com.stealthcopter.networktools.subnet;

public class Device {
    public String ip;
    public String hostname;
    public String mac;
    public float time;

    public Device(String ip, String mac) {
        this.ip = ip;
        this.mac = mac;
    }

    @Override
    public String toString() {
        return "Device{ip='" + ip + "', mac='" + mac + "'}";
    }
}
