/*
 * Holds the options and callbacks for a tips dialog: display flags, an int mode for operating on
 * the phone, an open source code, and runnables for deny, cancel and confirm. The constructor sets
 * every flag to a known default. The runnables have only setters and package-private fields, so
 * code in this package reads them directly. toString reports only the display flags, mode and
 * source, and leaves out switchFront, openApp and the runnables.
 */
package net.fennora.sytaren.utils;

public class DialogTips {

	private boolean showLandScape;

	private boolean showSafeDrive;

	private boolean showToMirror;

	private int showOperateOnPhone;

	private boolean isLand;

	private int openSource;

	private boolean switchFront;

	private boolean openApp;

	/**
	 * Whether the notification permission is asked for with the others; off unless set.
	 */
	private boolean showPostNotificationBar;

	Runnable denyRunnable;

	Runnable cancelRunnable;

	Runnable sureRunnable;

	/**
	 * Named values for showOperateOnPhone; the constructor's 0 matches neither of them.
	 */
	public static final int SHOW_OPERATE_WHEN_FLOAT_WINDOW = 4;

	public static final int SHOW_OPERATE_WHEN_TO_MIRROR = 8;

	public DialogTips() {
		showLandScape = false;
		showSafeDrive = false;
		showToMirror = false;
		showOperateOnPhone = 0;
		isLand = false;
		// -1 is the default when no open source has been set.
		openSource = -1;
		// Unlike the other flags, this one defaults to true, so callers must clear it explicitly
		// to keep the dialog from switching to the front.
		switchFront = true;
		openApp = false;
	}

	public int getOpenSource() {
		return openSource;
	}

	public int getShowOperateOnPhone() {
		return showOperateOnPhone;
	}

	public boolean isLand() {
		return isLand;
	}

	public boolean isOpenApp() {
		return openApp;
	}

	public boolean isShowLandScape() {
		return showLandScape;
	}

	public boolean isShowSafeDrive() {
		return showSafeDrive;
	}

	public boolean isShowToMirror() {
		return showToMirror;
	}

	public boolean isSwitchFront() {
		return switchFront;
	}

	public void setCancelRunnable(Runnable cancelRunnable) {
		this.cancelRunnable = cancelRunnable;
	}

	public void setDenyRunnable(Runnable denyRunnable) {
		this.denyRunnable = denyRunnable;
	}

	public void setLand(boolean land) {
		isLand = land;
	}

	public void setOpenApp(boolean openApp) {
		this.openApp = openApp;
	}

	public void setOpenSource(int openSource) {
		this.openSource = openSource;
	}

	public void setShowLandScape(boolean showLandScape) {
		this.showLandScape = showLandScape;
	}

	public void setShowOperateOnPhone(int showOperateOnPhone) {
		this.showOperateOnPhone = showOperateOnPhone;
	}

	public void setShowSafeDrive(boolean showSafeDrive) {
		this.showSafeDrive = showSafeDrive;
	}

	public void setShowToMirror(boolean showToMirror) {
		this.showToMirror = showToMirror;
	}

	public void setSureRunnable(Runnable sureRunnable) {
		this.sureRunnable = sureRunnable;
	}

	public boolean isShowPostNotificationBar() {
		return showPostNotificationBar;
	}

	public void setShowPostNotificationBar(boolean showPostNotificationBar) {
		this.showPostNotificationBar = showPostNotificationBar;
	}

	public void setSwitchFront(boolean switchFront) {
		this.switchFront = switchFront;
	}

	@Override
	public String toString() {
		return "DialogTips{" +
				"showLandScape=" + showLandScape +
				", showSafeDrive=" + showSafeDrive +
				", showToMirror=" + showToMirror +
				", showOperateOnPhone=" + showOperateOnPhone +
				", isLand=" + isLand +
				", openSource=" + openSource +
				'}';
	}
}
