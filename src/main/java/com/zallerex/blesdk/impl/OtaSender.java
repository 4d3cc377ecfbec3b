/*
 * Drives a windowed firmware upload to a BLE device and reacts to the device's replies, using the
 * connection's BleState to decide each next step. startOta reads the firmware first. In state
 * OTA_PRE_SEND_RESTART it then sends the size-and-CRC info frame, and in state
 * OTA_POST_SEND_RESTART it checks the new firmware version. onOtaResponse sorts device frames by
 * their first byte: an OTA_RSP, each OTA_DATA_REQ (which starts a Timer-paced window of packets
 * guarded by a one-second resend timer), and an OTA_RESULT. The upload bytes, the write
 * characteristic, the power request and the result callback all live in the BleManager singleton,
 * and each frame is sent by setting that characteristic's value just before the write call.
 */
package com.zallerex.blesdk.impl;

import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.util.Log;

import app.ble.sdk.BleSdk;
import ble.callback.ResultCallback;
import ble.callback.typed.EmptyCallback;
import app.ble.device.BootInfo;

import com.zallerex.blesdk.common.BleLogger;
import com.zallerex.blesdk.common.BleState;
import com.zallerex.blesdk.common.BleUtil;
import com.zallerex.blesdk.common.FailResponse;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

@RequiresApi(value = Build.VERSION_CODES.JELLY_BEAN_MR2)
class OtaSender {
    /**
     * Connection this sender works for: it supplies the device address and bike id, holds the
     * BleState that picks each next step, and performs the GATT writes and disconnects.
     */
    private BleConnection listener;

    OtaSender(BleConnection listener) {
        this.listener = listener;
    }

    // 读取成功后根据当前状态继续 OTA
    void startOta() {
        // Only a successful firmware read leads on to handleRestartState, so this read is the gate
        // for each step that follows a restart.
        BleManager.getInstance().readFirmware(listener.getBikeId(), new EmptyCallback() {
            @Override
            public String transform(String original) {
                // Delegates to the shared state callback, so that callback's transformation of the
                // raw reply applies here too.
                return BleManager.getInstance().getStateCallback().transform(original);
            }

            @Override
            public void onSuccess() {
                BleManager.getInstance().getStateCallback().onSuccess();
                // The writer is reset before handleRestartState, which may write the info frame
                // through that writer's characteristic.
                BleManager.getInstance().getWriter().reset();

                handleRestartState();
            }

            // A failed read ends the OTA: the state returns to NORMAL and the caller is notified.
            @Override
            public void onFail(FailResponse response) {
                listener.setState(BleState.NORMAL);
                BleManager.getInstance().getConnectionState().onFail(response);
            }
        });
    }

    /*************************************************************
     **********************  OTA 第二阶段  ***********************
     *************************************************************/
    // 发送 OTA_INFO -> byte[7]
    private void sendOtaInfo() {
        // 获取 OTA 升级文件大小
        byte[] size = BleUtil.intToBytes4(BleManager.getInstance().getOtaData().length);
        // 获取 OTA 升级文件的 crc
        byte[] crc = BleUtil.appendCrc(BleManager.getInstance().getOtaData());
        // 将 size 和 crc 信息拼接成 ota_info
        byte[] ota_info = new byte[]{
                0x03, //  1 byte
                size[0], size[1], size[2], size[3], // 4 bytes
                crc[0], crc[1] // 2 bytes
        };
        BleLogger.log("OTA第二步：发送 OTA INFO --->  ota_info = " + BleUtil.toHexWithSpaces(ota_info));
        // The value is set on the shared characteristic right before the write, because the write
        // sends whatever value that characteristic holds.
        BleManager.getInstance().getWriter().getCharacteristic().setValue(ota_info);
        listener.writeCharacteristic(listener.getDeviceAddress(), BleManager.getInstance().getWriter().getCharacteristic());
        // After the write, an unlock request bound to the connection's result callback is
        // registered and the power request is sent. The power request is cancelled later by an
        // OTA_RSP, a data request for sequence 0, or an OTA_RESULT.
        BleManager.getInstance().setUnlockRequest(new BleRequest(2, BleManager.getInstance().getConnectionState()));
        BleManager.getInstance().getPowerRequest().send();
    }


    /*************************************************************
     **********************  OTA 第三阶段  ***********************
     *************************************************************/
    private boolean windowDone = false;
    /**
     * Counts resends of the current window's first packet. It is cleared only in handleDataReq's
     * branch for a fully acknowledged window.
     */
    private int retryCount = 0;
    // 总时长 1s，每 100ms 检查一次对端是否已收到
    private CountDownTimer ackTimer = new CountDownTimer(1000, 100) {

        @Override
        public void onTick(long millisUntilFinished) {
            // handleDataReq sets windowDone when the next window's start is requested. A tick that
            // sees it stops the countdown early, so onFinish does not resend.
            if (windowDone) {
                BleLogger.log("数据包对端已收到!");
                ackTimer.cancel();
            } else {
                BleLogger.warn("数据包对端尚未收到，继续计时!");
            }
        }

        @Override
        public void onFinish() {
            ackTimer.cancel();
            if (windowDone) {
                BleLogger.log("数据包对端已收到!");
                return;
            }
            // On timeout this allows five resends (retryCount 0 through 4), each of only the
            // packet at seqNo, and each resend restarts the one-second countdown. The sixth expiry
            // sets NORMAL and reports a command timeout.
            if (retryCount < 5) {
                BleLogger.warn("数据包对端尚未收到，重发此数据包!");
                sendPacket(getSeqNo());
                retryCount++;
                ackTimer.start();
            } else {
                BleLogger.warn("重发次数已经达到最大值, OTA失败!");
                listener.setState(BleState.NORMAL);
                BleManager.getInstance().getConnectionState().onFail(FailResponse.CMD_TIME_OUT_MSG);
            }
        }
    };
    /**
     * A single Timer thread runs every WindowTask, and the same Timer is reused for each window.
     */
    private Timer scheduleTimer = new Timer();
    private WindowTask windowTask;
    /**
     * Next sequence number to send and the exclusive end of the current window. WindowTask
     * advances the start until it meets the end.
     */
    private int windowStartSeq,windowEndSeq;// 每个window的起始序列号
    /**
     * handleDataReq reads this to tell a full-window acknowledgment from any other request, and
     * the ack timer reads it to pick the packet it resends.
     */
    private int seqNo; // 当前 window 的起始序列号
    private int getSeqNo() {
        return seqNo;
    }
    private void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    private void handleOtaRsp(byte[] data) {
        // data[1] holds the device's verdict. 4 accepts and the device restarts, 1 asks for the
        // info frame right away, and any other value rejects, with 3, 5 and 2 mapped to specific
        // failure messages.
        if (data[1] == 4) {
            BleLogger.log("---> 收到第一步 OTA_REQ 的 OTA_RSP! Accepted! 外设准备重启，等待重连，进入OTA第二阶段...!");
            BleManager.getInstance().getPowerRequest().cancel();
            listener.setState(BleState.OTA_PRE_SEND_RESTART);
            // Disconnecting after the move to OTA_PRE_SEND_RESTART is what lets the next startOta
            // send the info frame through handleRestartState.
            listener.disconnectGatt(listener.getDeviceAddress());
            BleManager.getInstance().getConnectionState().onProgress(0,BleState.OTA_PRE_SEND_RESTART);
        } else if (data[1] == 1) {
            sendOtaInfo();
        } else {
            if (BleManager.getInstance().getConnectionState() != null) {
                BleLogger.log("---> 收到第一步 OTA_REQ 的 OTA_RSP! But Rejected!");
                BleManager.getInstance().getPowerRequest().cancel();
                listener.setState(BleState.NORMAL);
                if(data[1] == 3){
                    BleManager.getInstance().getConnectionState().onFail(FailResponse.OTA_LOW_BATTERY_MSG);
                }else if(data[1] == 5){
                    BleManager.getInstance().getConnectionState().onFail(FailResponse.OTA_UNLOCKED_MSG);
                }else if(data[1] == 2){
                    BleManager.getInstance().getConnectionState().onFail(FailResponse.OTA_CONFLICT_MSG);
                }else{
                    BleManager.getInstance().getConnectionState().onFail(FailResponse.OTA_UNKOWN_REJECT_MSG);
                }
            } else {
                BleLogger.warn("ZallerexBle." + "otaListener == null!");
            }
        }
    }

    private void handleDataReq(byte[] data) {
        byte[] indexBytes = new byte[2];
        indexBytes[0] = data[1];
        indexBytes[1] = data[2];
        // The requested sequence number is bytes 1 and 2 read little-endian, e.g. data[1]=0x10,
        // data[2]=0x00 gives 16.
        int dataReqId = BleUtil.bytesToIntLe(indexBytes);
        BleLogger.log("---> 收到第三步 OTA_DATA_REQ 请求! 请求序列号 = " + dataReqId);

        // While paused, this request starts no window and no ack timer.
        if (OtaConfig.pauseOta) {
            BleLogger.log("pauseOTA = " + true + "! 暂停 OTA!");
            return;
        }

        // Sequence 0 is the device's first request, and it also cancels the power request sent
        // with the info frame.
        if (dataReqId == 0) {
            BleLogger.log("开始发送第一个WINDOW 的 OTA_DATA!");
            BleManager.getInstance().getPowerRequest().cancel();
            notifyProgress(dataReqId);
        } else {
            // A request past getAlignedSeqNum means every packet arrived, so the data phase ends
            // with OTA_SEND_COMPLETE, progress 1 and the end frame.
            if (isBeyondEnd(dataReqId)) {
            listener.setState(BleState.OTA_SEND_COMPLETE);
            BleManager.getInstance().getConnectionState().onProgress(1,BleState.OTA_SEND_COMPLETE);
            sendOtaEnd();
        }else if(dataReqId == getSeqNo() + OtaConfig.windowSize){
            BleLogger.log("上一个WINDOW的数据包对端均已收到, 准备发送下一个WINDOW的数据包!");
            windowDone = true;
            retryCount = 0;
            ackTimer.cancel();
            notifyProgress(dataReqId);
            }else{
            // Any other number restarts sending from the requested packet and leaves retryCount as
            // it is.
            BleLogger.log("中途出现中断等异常!继续发送...");
            notifyProgress(dataReqId);
        }
        }
    }

    // OTA阶段的回执处理
    void onOtaResponse(byte[] data) {
        BleLogger.debug("---> 收到OTAResponse!");
        // data[0] is the frame type: 2 is OTA_RSP, 4 is OTA_DATA_REQ and 7 is OTA_RESULT. Other
        // values are only logged.
        if (data[0] == 2) {
            BleLogger.debug("---> 收到 OTA_RSP!");
            handleOtaRsp(data);
        } else if (data[0] == 4) {
            BleLogger.debug("---> 收到 OTA_DATA_REQ!");
            handleDataReq(data);
        } else if (data[0] == 7) {
            BleLogger.debug("---> 收到 OTA_RESULT!");
            onTransferEnd(data[1]);
        } else {
            BleLogger.warn("---> 收到非法 OTA response!");
        }
    }

    private class WindowTask extends TimerTask{

        @Override
        public void run() {
            // Each run sends one packet and the task cancels itself once the start reaches the
            // end, so a window makes windowSize sends unless isBeyondEnd skips some.
            if(windowStartSeq<windowEndSeq){
                sendPacket(windowStartSeq++);
            }else{
                cancel();
            }
        }
    }

    private void startWindow(int dataReqId) {
        // Cancelling the old task first stops two windows from interleaving packets on the timer.
        if (windowTask != null) {
            windowTask.cancel();
        }
        windowStartSeq = dataReqId;
        // Example: request 10 with a windowSize of 4 sends 10, 11, 12 and 13 at 0, 1, 2 and 3
        // intervals, and the fifth run cancels the task.
        windowEndSeq = windowStartSeq +OtaConfig.windowSize;
        windowTask =  new WindowTask();
        // 立即开始，每隔 ackIntervalMs 发送一个数据包
        scheduleTimer.scheduleAtFixedRate(windowTask,0,OtaConfig.ackIntervalMs);
        // windowDone is cleared and seqNo set before the ack timer restarts, so the countdown
        // watches this window.
        windowDone = false;
        BleLogger.log("OTA第三步：发送 OTA DATA ---> 序号为: " + dataReqId + ", 开始计时...");
        setSeqNo(dataReqId);
        ackTimer.start();
    }

    private void sendPacket(int dataReqId) {
        // Sequence numbers up to and including getAlignedSeqNum are sent, and later ones in a
        // window are skipped.
        if (isBeyondEnd(dataReqId)) {
            return;
        }
        byte[] otaData = buildPacket(dataReqId);
        BleLogger.log("发出 otaData = " + BleUtil.toHexWithSpaces(otaData));
        BleManager.getInstance().getWriter().getCharacteristic().setValue(otaData);
        listener.writeCharacteristicInternal(listener.getDeviceAddress(), BleManager.getInstance().getWriter().getCharacteristic(),false);
    }

    // 从升级文件中截取 key 对应的数据，生成 data
    private byte[] buildPacket(int key) {
        int size = BleManager.getInstance().getOtaData().length;
        // Bytes left from this packet's offset. For example, 250 bytes of data and a packetSize of
        // 100 give 50 for key 2 and -50 for key 3.
        int length = size - key * OtaConfig.packetSize;
        // opcode(1个byte) + 序号(2个byte) + 数据
        byte[] data = new byte[OtaConfig.packetSize + 3];
        // 需要先判断原始数据是否足够做截取判断用
        if (length > 0) {
            return fillPacket(data, key, length);
        } else {
            // With no data left, the packet still carries the opcode and sequence number, and its
            // payload stays zero, as in any new Java array.
            writeHeader(data, key);
            return data;
        }
    }

    private byte[] fillPacket(byte[] data, int key, int length) {
        writeHeader(data, key);
        int copyLength = OtaConfig.packetSize;
        // The last partial packet copies only what remains and the rest stays zero, so every
        // packet is packetSize + 3 bytes long.
        if (length < OtaConfig.packetSize) {
            copyLength = length;
        }
        System.arraycopy(BleManager.getInstance().getOtaData(), key * OtaConfig.packetSize, data, 3, copyLength);
        return data;
    }

    // 是否超出结束序号
    private boolean isBeyondEnd(int dataReqId) {
        return dataReqId > BleManager.getInstance().getAlignedSeqNum();
    }

    private void writeHeader(byte[] data, int key) {
        // Data packets use opcode 0x05, followed by the two bytes intToBytes2 returns for the
        // sequence number.
        data[0] = 0x05;
        byte[] keyBytes = BleUtil.intToBytes2(key);
        data[1] = keyBytes[0];
        data[2] = keyBytes[1];
    }


    /*************************************************************
     **********************  OTA 第四阶段  ***********************
     *************************************************************/
    private void sendOtaEnd() {
        BleLogger.log("OTA第四步：发送 OTA END --->");
        // The end frame is the single opcode 0x06. Like the info frame, it registers an unlock
        // request and sends the power request, which onTransferEnd cancels.
        byte[] ota_end = new byte[]{0x06};
        BleManager.getInstance().getWriter().getCharacteristic().setValue(ota_end);
        listener.writeCharacteristic(listener.getDeviceAddress(), BleManager.getInstance().getWriter().getCharacteristic());
        BleManager.getInstance().setUnlockRequest(new BleRequest(2, BleManager.getInstance().getConnectionState()));
        BleManager.getInstance().getPowerRequest().send();
    }

    private void notifyProgress(int dataReqId) {
        // Every progress report also starts a window at dataReqId, and each data-request branch
        // that keeps sending goes through here.
        startWindow(dataReqId);
        String str1 = "0.000";
        DecimalFormat dec1 = new DecimalFormat(str1, new DecimalFormatSymbols(Locale.US));
        // Progress is (dataReqId + 1) / getAlignedSeqNum rounded to three decimals, e.g. request 9
        // of 40 gives 10/40 = "0.250", parsed to 0.25. Locale.US keeps the decimal point that
        // Double.parseDouble expects.
        double percentage = Double.parseDouble(dec1.format((float) (dataReqId + 1) / BleManager.getInstance().getAlignedSeqNum()));
        listener.setState(BleState.OTA_SEND_INPROGRESS);
        BleManager.getInstance().getConnectionState().onProgress(percentage,BleState.OTA_SEND_INPROGRESS);
        Log.d("percentage", "total = " + BleManager.getInstance().getAlignedSeqNum() + ", current seq = " + dataReqId + ", percentage = " + percentage);
    }

    // 处理 OTA_RESULT
    private void onTransferEnd(byte res1) {
        BleManager.getInstance().getPowerRequest().cancel();
        // 0x01 means the device's check passed: the state moves to OTA_POST_SEND_RESTART and the
        // link drops, so the next startOta reaches verifyVersion. Any other byte ends the OTA as
        // failed.
        if (res1 == 0x01) {
            BleLogger.log("OTA 文件传输结束，结果: " + "锁端校验成功，准备进入第二次重启阶段，校验版本是否更新成功...");
            listener.setState(BleState.OTA_POST_SEND_RESTART);
            listener.disconnectGatt(listener.getDeviceAddress());
            BleManager.getInstance().getConnectionState().onProgress(0,BleState.OTA_POST_SEND_RESTART);
        } else {
            BleLogger.log("OTA 文件传输结束，结果: " + "锁端校验失败, 恢复Normal状态!");
            listener.setState(BleState.NORMAL);
            BleManager.getInstance().getConnectionState().onFail(FailResponse.OTA_FAIL_MSG);
        }
    }

    /*
     重启后：OTA_PRE_SEND_RESTART 时发送 OtaInfo，
     OTA_POST_SEND_RESTART 时获取 RomInfo 校验版本
    */
    private void handleRestartState() {

        // In any other state this does nothing, so startOta only moves the OTA forward in these
        // two restart phases.
        if (listener.getState() == BleState.OTA_PRE_SEND_RESTART) {
            sendOtaInfo();
        } else if (listener.getState() == BleState.OTA_POST_SEND_RESTART) {
            verifyVersion();
        }
    }

    private void verifyVersion() {
        BleSdk.readBootInfo(listener.getDeviceAddress(), new ResultCallback<BootInfo>() {
            @Override
            public void onSuccess(BootInfo result) {
                String otaVersion = result.getFirmwareVersion();
                String currentVersion = BleManager.getInstance().getOtaVersion();
                BleLogger.log("OTA 期望升级后固件版本为 " + currentVersion + ", 实际 OTA 后当前固件版本为 " + otaVersion);

                // The version read from the device must exactly equal BleManager's expected OTA
                // version, and either way the state returns to NORMAL.
                if (otaVersion.equals(currentVersion)) {
                    BleLogger.log("OTA 校验升级后的新版本，与预期完全匹配，OTA成功结束!");
                    listener.setState(BleState.NORMAL);
                    BleManager.getInstance().getConnectionState().onSuccess();
                } else {
                    BleLogger.warn("OTA 校验升级后的新版本，与预期不匹配，OTA失败!");
                    listener.setState(BleState.NORMAL);
                    BleManager.getInstance().getConnectionState().onFail(FailResponse.OTA_FAIL_MSG);
                }
            }

            @Override
            public void onFail(FailResponse response) {
                // A failure returns the state to NORMAL and reports the failure.
                BleLogger.warn("获取 RomInfo 失败!");
                listener.setState(BleState.NORMAL);
                BleManager.getInstance().getConnectionState().onFail(response);
            }
        });
    }
}
