/*
 * Runs the app's only screen on the B4A runtime. Android lifecycle callbacks, key presses and menu
 * clicks are forwarded through processBA as named events such as "activity_create",
 * "activity_pause" and "activity_keypress", and these reach the static underscore methods further
 * down. Those methods load a typed URL into a web view and capture it as a JPEG in the internal
 * cache. They then build a PDF from that image in a folder on external storage and show a result
 * panel with open and share buttons. A second panel lists the files in that folder with single
 * selection, rename, open, share and delete. All screen state lives in static fields and in the
 * wrapper fields of mostCurrent, so every handler assumes an instance that has finished
 * afterFirstLayout, where activityBA and the globals are created before activity_create runs.
 */
package cn.fendario.web2pdf;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set by onCreate and onResume and cleared by onPause,
	 * and every static event handler below dereferences it, so they may only run while an instance
	 * is created or resumed.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero layout width. Each onCreate resets it so
	 * that the new instance polls its own layout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process. It decides
	 * whether onCreate builds processBA, and it is passed to activity_create as its FirstTime
	 * argument.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals a once-per-process step, even though afterFirstLayout calls
     * it on every creation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * it if it is still alive and is not the new instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Looked up lazily on the first key event and cached. Null means the lookup has not happened
     * yet, which is why this is a Boolean object rather than a primitive.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * Returns true exactly while mostCurrent is non-null, which is from onCreate or onResume until the
 * next onPause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}
 public static void initializeProcessGlobals() {
     
    // The flag is set before the calls, so a throwing initializer is not retried on the next
    // creation. The checked exception is wrapped so that callers need no throws clause.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        _process_globals();
		        starter._process_globals();
        } catch (Exception e) {
	            throw new RuntimeException(e);
        }
    }
}
public void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
     // Only the first creation in the process builds processBA, using the application context so
     // it does not hold the activity itself. It loads the sub table and stores the display
     // density. Later creations reuse this processBA.
     if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "cn.fendario.web2pdf", "cn.fendario.web2pdf.main");
			
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// On a re-creation, a paused instance that is still alive is finished, so that only
			// the newest instance keeps handling events.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Under Android's rules, requestFeature must be called before setContentView, so the title
		// is removed before the layout is installed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		mostCurrent = this;
        // The old activity BA is dropped until afterFirstLayout publishes a new one, so nothing
        // reaches the previous activity's views in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is reset and wl is handed to the starter helper. The first poll is posted here
		// with a 5 ms delay only when that call returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then fixes the measured height and
	 * width into the layout params and runs afterFirstLayout exactly once. Polling stops without
	 * action if the flag is already set or if no instance is current, for example because of a
	 * pause during creation.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Performs the real creation once the size is known: new activity BA, process globals, then
	 * globals (which allocates the wrapper fields), then activity_create, and finally the first
	 * resume. It returns early if a newer instance has taken over in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "cn.fendario.web2pdf", "cn.fendario.web2pdf.main");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first receives SHELL (first creation only) and CREATE with the
        // live objects, and the activity wrapper is then rebuilt for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "cn.fendario.web2pdf.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must run before activity_create, because _globals allocates the empty wrappers
        // and bitmap arrays that LoadLayout and the Initialize calls in _activity_create fill in.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can run long enough for another instance to become current. Resume is
		// raised only if this instance is still in front.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is built lazily, so it is invalidated here through
        // reflection. This makes menu items added during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
        
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bi : menuItems) {
			android.view.MenuItem mi = menu.add(bi.title);
			if (bi.drawable != null)
				mi.setIcon(bi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased with the runtime's locale so that it matches the sub
            // lookup. A click then raises "<name>_click" with the item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
    @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action-bar home button has its own id and maps to the activity_actionbarhomeclick
        // event. Every other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Always returns true, so the menu is shown whatever the hook does.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    }
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler exists, which avoids a dispatch on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its lower-cased event name and always reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries the key code for the deferred back-key path and shares the result handling with the
	 * synchronous path.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result for back finishes the
			// activity, and any other false result leaves the key to Android. For example,
			// _activity_keypress returns True for back while a panel is open, so the activity
			// stays.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same lazy lookup and consume rule as the key-down path, but with no special back-key
		// case.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 	
	public void onPause() {
		super.onPause();
        // A pause that happens before afterFirstLayout has built _activity raises no events.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is passed to activity_pause as UserClosed. Only an instance that is not
        // finishing is remembered in previousOne, so the next onCreate can finish it.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on, the static handlers must not run until onResume sets this again.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume one message later. It does nothing if the instance was paused again
     * or replaced before the message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime first, and the hook then receives only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which lands in _globals below.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The view wrappers below start as null. _globals replaces them with empty wrappers, and they are
 * bound to the views of the "main" and "panelresult" layouts when LoadLayout runs in
 * _activity_create.
 */
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonsave = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonfiles = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittexturl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttongo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttoncancel = null;
/**
 * Every two-element bitmap array holds the normal image at index 0 and the pressed image at index
 * 1. The matching _down handlers show index 1 and the _up handlers restore index 0.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _btnsaveimg = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _btnfilesimg = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _btngoimg = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _btncancelimg = null;
public cn.fendario.web2pdf.customlistviewex _imglistview1 = null;
/**
 * Height of one file-list row in pixels. It is 0 until _activity_create sets it to 80 dip, and
 * _createlistitem uses it to place its views.
 */
public static int _listitemheight = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _btnbackimg = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _btnrenameimg = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _btnopenimg = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _btnshareimg = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _btndeleteimg = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelfiles = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonrename = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonopen = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonshare = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttondelete = null;
/**
 * Selection icons for file rows: index 0 for unselected and index 1 for selected.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _radioboximage = null;
/**
 * The folder is set in _activity_create. The file name is set only by _savepdf, and the result
 * panel's open and share buttons read both.
 */
public static String _outputfolder = "";
public static String _outputfilename = "";
public anywheresoftware.b4a.objects.PanelWrapper _panelpdf = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _btngobackimg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbackonpanelpdf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnopen = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsendto = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeloutput = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewpdf = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelpages = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public cn.fendario.web2pdf.starter _starter = null;
/**
 * Loads the "main" layout, sets hint and title texts, and loads every button image pair from the
 * assets. It hides the file panel and list, builds the hidden result panel, and may add an ad view
 * at the bottom.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _adheight = 0;
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
mostCurrent._edittexturl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edittexturl.setHint("请输入URL");
mostCurrent._labeltitle.setText(anywheresoftware.b4a.keywords.Common.Application.getLabelName());
// The PDFs live in a folder directly under external storage. _checkoutputdir creates it on demand
// using the same name.
_outputfolder = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Web to PDF Converter");
mostCurrent._btnsaveimg[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save1.png");
mostCurrent._btnsaveimg[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save2.png");
mostCurrent._btnfilesimg[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"files1.png");
mostCurrent._btnfilesimg[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"files2.png");
mostCurrent._btngoimg[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"go1.png");
mostCurrent._btngoimg[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"go2.png");
mostCurrent._btncancelimg[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cancel1.png");
mostCurrent._btncancelimg[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cancel2.png");
mostCurrent._buttonsave.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btnsaveimg[(int) (0)].getObject()));
mostCurrent._buttonfiles.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btnfilesimg[(int) (0)].getObject()));
mostCurrent._buttongo.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btngoimg[(int) (0)].getObject()));
mostCurrent._buttoncancel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btncancelimg[(int) (0)].getObject()));
// The file panel is brought to the front but hidden, so that showing it later covers the web view
// without any reordering.
mostCurrent._panelfiles.BringToFront();
mostCurrent._panelfiles.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnbackimg[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"goback1.png");
mostCurrent._btnbackimg[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"goback2.png");
mostCurrent._btnrenameimg[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rename1.png");
mostCurrent._btnrenameimg[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rename2.png");
mostCurrent._btnopenimg[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"open1.png");
mostCurrent._btnopenimg[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"open2.png");
mostCurrent._btnshareimg[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share1.png");
mostCurrent._btnshareimg[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share2.png");
mostCurrent._btndeleteimg[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete1.png");
mostCurrent._btndeleteimg[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete2.png");
mostCurrent._buttonback.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btnbackimg[(int) (0)].getObject()));
mostCurrent._buttondelete.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btndeleteimg[(int) (0)].getObject()));
mostCurrent._buttonshare.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btnshareimg[(int) (0)].getObject()));
mostCurrent._buttonrename.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btnrenameimg[(int) (0)].getObject()));
mostCurrent._buttonopen.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btnopenimg[(int) (0)].getObject()));
mostCurrent._imglistview1._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
// DipToCurrent scales by density. At density 2, for example, a row is 160 pixels high.
_listitemheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
mostCurrent._radioboximage[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"radiobox1.png");
mostCurrent._radioboximage[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"radiobox2.png");
// The result panel is built in code from the "panelresult" layout and sized to the full screen,
// 100% by 100%. It stays hidden until _savepdf shows it.
mostCurrent._panelpdf.Initialize(mostCurrent.activityBA,"PanelPDF");
mostCurrent._panelpdf.LoadLayout("panelresult",mostCurrent.activityBA);
mostCurrent._btnopen.setText("打开PDF");
mostCurrent._btnsendto.setText("分享给...");
mostCurrent._btngobackimg[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"goback1.png");
mostCurrent._btngobackimg[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"goback2.png");
mostCurrent._btnbackonpanelpdf.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btngobackimg[(int) (0)].getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelpdf.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._panelpdf.BringToFront();
mostCurrent._panelpdf.setVisible(anywheresoftware.b4a.keywords.Common.False);
// ads are only shown once this date has passed
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse("11/13/2015")-anywheresoftware.b4a.keywords.Common.DateTime.getNow()<0) { 
// _addadmob returns the banner height in pixels. The web view and the file list are shortened by
// that amount so that the banner at the bottom does not cover them. For example, a 50 dip banner
// at density 3 removes 150 pixels from each.
_adheight = _addadmob();
mostCurrent._webview1.setHeight((int) (mostCurrent._webview1.getHeight()-_adheight));
mostCurrent._imglistview1._asview().setHeight((int) (mostCurrent._imglistview1._asview().getHeight()-_adheight));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
return "";
}
/**
 * The return value decides what happens to the key: True consumes it and False lets the back press
 * finish the activity. Back first closes the result panel, then the file panel. Only on the main
 * screen does it ask for confirmation, where the positive answer returns False so the activity
 * finishes, and the negative answer or a dismissal returns True. Keys other than back return
 * false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _res = 0;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._panelpdf.getVisible()) { 
mostCurrent._panelpdf.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._panelfiles.getVisible()) { 
_buttonback_click();
 }else {
_res = anywheresoftware.b4a.keywords.Common.Msgbox2("请问是否要退出？","退出","是","","否",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_res,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0: {
return anywheresoftware.b4a.keywords.Common.False;
 }
case 1: {
return anywheresoftware.b4a.keywords.Common.True;
 }
default: {
return anywheresoftware.b4a.keywords.Common.True;
 }
}
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The ad view is initialized only when _addadmob ran, so pausing and resuming are skipped
// otherwise.
if (mostCurrent._adview1.IsInitialized()) { 
mostCurrent._adview1.Pause();
 };
return "";
}
public static String  _activity_resume() throws Exception{
if (mostCurrent._adview1.IsInitialized()) { 
mostCurrent._adview1.Resume();
 };
return "";
}
/**
 * Picks the largest standard banner that fits the screen width in dip, which is the pixel width
 * divided by density. For example, 1080 px at density 3 gives 360 dip, below 468, so the banner is
 * 320x50 dip. 1536 px at density 2 gives 768 dip, so it is 728x90. The banner is added centred
 * horizontally and flush with the bottom, then asked to load.
 */
public static int  _addadmob() throws Exception{
int _adwidth = 0;
int _adheight = 0;
_adwidth = 0;
_adheight = 0;
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.Density<468) { 
_adwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else if(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.Density<728) { 
_adwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (468));
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 }else {
_adwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (728));
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
// Left edge is (screen width − banner width) / 2. For example, (1080 − 960) / 2 = 60 px for a 320
// dip banner at density 3.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_adwidth)/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),_adwidth,_adheight);
mostCurrent._adview1.LoadAd();
return _adheight;
}
public static String  _btnbackonpanelpdf_click() throws Exception{
mostCurrent._panelpdf.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The pressed-state pattern shared by every _down and _up handler: the event sender is wrapped as
 * a button, and its background is swapped to the pressed (index 1) or normal (index 0) image.
 */
public static String  _btnbackonpanelpdf_down() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btngobackimg[(int) (1)].getObject()));
return "";
}
public static String  _btnbackonpanelpdf_up() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btngobackimg[(int) (0)].getObject()));
return "";
}
public static String  _btnopen_click() throws Exception{
// Uses the folder and name of the last saved PDF. The result panel that holds this button is shown
// only after _savepdf has set that name.
_openpdf(_outputfolder,_outputfilename);
return "";
}
public static String  _btnsendto_click() throws Exception{
_sharepdf(_outputfolder,_outputfilename);
return "";
}
/**
 * Returns from the file list to the browser view by restoring the top panel and hiding the file
 * panel and its list.
 */
public static String  _buttonback_click() throws Exception{
mostCurrent._paneltop.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelfiles.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imglistview1._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _buttonback_down() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btnbackimg[(int) (1)].getObject()));
return "";
}
public static String  _buttonback_up() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btnbackimg[(int) (0)].getObject()));
return "";
}
public static String  _buttoncancel_click() throws Exception{
// Stops the page load and swaps Cancel back to Go, the same swap _webview1_pagefinished performs
// when a load completes.
mostCurrent._webview1.StopLoading();
mostCurrent._buttongo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttoncancel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _buttoncancel_down() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btncancelimg[(int) (1)].getObject()));
return "";
}
public static String  _buttoncancel_up() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btncancelimg[(int) (0)].getObject()));
return "";
}
/**
 * Asks for confirmation before deleting the selected file. Case 0 is the positive answer. After a
 * delete, the whole list is rebuilt through _buttonfiles_click, which also selects the first row
 * again. With no selection it does nothing.
 */
public static String  _buttondelete_click() throws Exception{
String _inputfilename = "";
int _res = 0;
_inputfilename = _getselectedfilename();
if ((_inputfilename).equals("") == false) { 
_res = anywheresoftware.b4a.keywords.Common.Msgbox2("请问是否要删除文件: "+_inputfilename,"删除文件","是","","否",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_res,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0: {
anywheresoftware.b4a.keywords.Common.File.Delete(_outputfolder,_inputfilename);
_buttonfiles_click();
 break; }
}
;
 };
return "";
}
public static String  _buttondelete_down() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btndeleteimg[(int) (1)].getObject()));
return "";
}
public static String  _buttondelete_up() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btndeleteimg[(int) (0)].getObject()));
return "";
}
/**
 * Shows the file panel over the browser view and rebuilds the list from scratch. The output folder
 * is created first if missing, and every entry ListFiles returns is sorted ascending and added as
 * one row. The first row is then selected. An empty folder only shows a "no PDF files found" toast
 * and leaves the list empty.
 */
public static String  _buttonfiles_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _pdffiles = null;
int _i = 0;
mostCurrent._paneltop.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelfiles.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imglistview1._asview().setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imglistview1._clear();
_pdffiles = new anywheresoftware.b4a.objects.collections.List();
_checkoutputdir();
_pdffiles = anywheresoftware.b4a.keywords.Common.File.ListFiles(_outputfolder);
if (_pdffiles.getSize()!=0) { 
_pdffiles.Sort(anywheresoftware.b4a.keywords.Common.True);
_i = 0;
{
final int step7 = 1;
final int limit7 = (int) (_pdffiles.getSize()-1);
_i = (int) (0) ;
// The bound is inclusive. For example, 3 files give indexes 0, 1 and 2.
for (;_i <= limit7 ;_i = _i + step7 ) {
mostCurrent._imglistview1._add(_createlistitem(BA.ObjectToString(_pdffiles.Get(_i))),_listitemheight,"");
 }
};
_selectfirstitem();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("没有找到PDF文件",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _buttonfiles_down() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btnfilesimg[(int) (1)].getObject()));
return "";
}
public static String  _buttonfiles_up() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btnfilesimg[(int) (0)].getObject()));
return "";
}
public static String  _buttongo_click() throws Exception{
if (mostCurrent._edittexturl.getText().trim().equals("")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("请输入 URL",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittexturl.RequestFocus();
 }else {
if (mostCurrent._edittexturl.getText().trim().toLowerCase().startsWith("http")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._edittexturl.setText("http://"+mostCurrent._edittexturl.getText().trim());
 };
mostCurrent._webview1.LoadUrl(mostCurrent._edittexturl.getText());
mostCurrent._buttongo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttoncancel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _buttongo_down() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btngoimg[(int) (1)].getObject()));
return "";
}
public static String  _buttongo_up() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btngoimg[(int) (0)].getObject()));
return "";
}
/**
 * Opens the selected file only if it still exists on disk, and shows a "file not found" toast
 * otherwise. With no selection it does nothing.
 */
public static String  _buttonopen_click() throws Exception{
String _inputfilename = "";
_inputfilename = _getselectedfilename();
if ((_inputfilename).equals("") == false) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(_outputfolder,_inputfilename)) { 
_openpdf(_outputfolder,_inputfilename);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("文件不存在",anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _buttonopen_down() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btnopenimg[(int) (1)].getObject()));
return "";
}
public static String  _buttonopen_up() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btnopenimg[(int) (0)].getObject()));
return "";
}
/**
 * Renames the selected file through an input dialog prefilled with its name. A blank input or an
 * unchanged input does nothing, and ".pdf" is appended when missing. The rename is refused if the
 * target already exists. On success, only the title of the selected row is changed, so the list is
 * not rebuilt.
 */
public static String  _buttonrename_click() throws Exception{
String _oldfilename = "";
anywheresoftware.b4a.agraham.dialogs.InputDialog _inputdlg = null;
int _res = 0;
String _newfilename = "";
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbox = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltitle1 = null;
int _i = 0;
_oldfilename = _getselectedfilename();
if ((_oldfilename).equals("") == false) { 
_inputdlg = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_inputdlg.setInput("");
_inputdlg.setInput(_oldfilename);
_res = 0;
_res = _inputdlg.Show("新文件名:","文件重命名","确定","放弃","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_newfilename = _inputdlg.getInput().trim();
if (_newfilename.length()!=0 && _newfilename.equals(_oldfilename) == false) {
// The unchanged-name check runs before the extension is added. For example, renaming "a.pdf" to
// "a" yields "a.pdf", which exists, so the "already exists" message is shown.
if (_newfilename.toLowerCase().endsWith(".pdf")==anywheresoftware.b4a.keywords.Common.False) { 
_newfilename = _newfilename+".pdf";
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_outputfolder,_newfilename)==anywheresoftware.b4a.keywords.Common.False) { 
if (_renamefile(_outputfolder,_oldfilename,_outputfolder,_newfilename)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox("文件重命名失败","错误",mostCurrent.activityBA);
return "";
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow("文件重命名成功",anywheresoftware.b4a.keywords.Common.False);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_cbox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_labeltitle1 = new anywheresoftware.b4a.objects.LabelWrapper();
// update the title of the selected list item
{
// Row views are found by position: 0 is the hidden checkbox and 2 is the title label, matching the
// order in which _createlistitem adds them.
final int step33 = 1;
final int limit33 = (int) (mostCurrent._imglistview1._getsize()-1);
_i = (int) (0) ;
for (;_i <= limit33 ;_i = _i + step33 ) {
_pnl = mostCurrent._imglistview1._getpanel(_i);
_cbox.setObject((android.widget.CheckBox)(_pnl.GetView((int) (0)).getObject()));
_labeltitle1.setObject((android.widget.TextView)(_pnl.GetView((int) (2)).getObject()));
if (_cbox.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_labeltitle1.setText(_newfilename);
break;
 };
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(_newfilename+" 已经存在","错误",mostCurrent.activityBA);
 };
 };
 };
 };
return "";
}
public static String  _buttonrename_down() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btnrenameimg[(int) (1)].getObject()));
return "";
}
public static String  _buttonrename_up() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btnrenameimg[(int) (0)].getObject()));
return "";
}
/**
 * A web view with no URL means nothing has been loaded, so the user is sent back to the URL field.
 * Otherwise, under a progress dialog, the page is captured into a JPEG at quality 95 in the
 * internal cache, and _savepdf turns it into the PDF. Any exception from these steps is shown in a
 * message box, and the progress dialog is hidden in both outcomes.
 */
public static String  _buttonsave_click() throws Exception{
long _time = 0L;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpweb = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _imgfs = null;
if (mostCurrent._webview1.getUrl()!= null) {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"请等待...",anywheresoftware.b4a.keywords.Common.False);
// give the progress dialog a moment to appear before capturing
_time = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// DoEvents is called inside the loop so the UI can draw while this handler holds the main thread
// for about 100 ms.
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<=_time+100) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
try {
_bmpweb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgfs = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_imgfs = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"web2pdf_tmp.jpg",anywheresoftware.b4a.keywords.Common.False);
_bmpweb = mostCurrent._webview1.CaptureBitmap();
_bmpweb.WriteToStream((java.io.OutputStream)(_imgfs.getObject()),(int) (95),(android.graphics.Bitmap.CompressFormat)(BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG")));
_imgfs.Flush();
// The stream must be closed before _savepdf, because the PDF step reads the same cache file by
// name.
_imgfs.Close();
_savepdf();
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.Msgbox(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),"错误",mostCurrent.activityBA);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
mostCurrent._edittexturl.RequestFocus();
anywheresoftware.b4a.keywords.Common.ToastMessageShow("请输入 URL",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _buttonsave_down() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btnsaveimg[(int) (1)].getObject()));
return "";
}
public static String  _buttonsave_up() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btnsaveimg[(int) (0)].getObject()));
return "";
}
public static String  _buttonshare_click() throws Exception{
String _inputfilename = "";
_inputfilename = _getselectedfilename();
if ((_inputfilename).equals("") == false) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(_outputfolder,_inputfilename)) { 
_sharepdf(_outputfolder,_inputfilename);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("文件不存在",anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _buttonshare_down() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btnshareimg[(int) (1)].getObject()));
return "";
}
public static String  _buttonshare_up() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_b.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._btnshareimg[(int) (0)].getObject()));
return "";
}
/**
 * Creates the output folder on demand. Both the file list and the save path call it before
 * touching the folder.
 */
public static String  _checkoutputdir() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Web to PDF Converter"))) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Web to PDF Converter");
 };
return "";
}
/**
 * Builds one list row for a file, with views added in a fixed order: 0 is the hidden checkbox, 1
 * the selection icon, 2 the bold title, 3 the date and size line, and 4 the bottom divider.
 * Selection and rename code find views by these indexes, so the order must not change.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createlistitem(String _filename) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _mcheckbox = null;
anywheresoftware.b4a.objects.ImageViewWrapper _mradioboxicon = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
String _timebuff = "";
double _sizebytes = 0;
String _sizebuff = "";
anywheresoftware.b4a.objects.LabelWrapper _labeldesc = null;
anywheresoftware.b4a.objects.LabelWrapper _labeldivider = null;
int _pw = 0;
int _ph = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// hidden checkbox holds the selection state of the item
_mcheckbox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_mcheckbox.Initialize(mostCurrent.activityBA,"");
_mcheckbox.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mradioboxicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_mradioboxicon.Initialize(mostCurrent.activityBA,"");
_mradioboxicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_mradioboxicon.setBitmap((android.graphics.Bitmap)(mostCurrent._radioboximage[(int) (0)].getObject()));
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltitle.Initialize(mostCurrent.activityBA,"");
_labeltitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_labeltitle.setText(_filename);
_labeltitle.setTextSize((float) (15));
_labeltitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_labeltitle.setTextColor(((int)0xff333333));
// The date and time are formatted with the current global DateTime formats. Those become
// yyyy-MM-dd and HHmmss only after _genoutputfilename has run once, so before the first save the
// runtime defaults apply.
_timebuff = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.File.LastModified(_outputfolder,_filename));
_timebuff = _timebuff+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.File.LastModified(_outputfolder,_filename));
_sizebytes = anywheresoftware.b4a.keywords.Common.File.Size(_outputfolder,_filename);
_sizebuff = "";
// Sizes below 1 MiB are shown in KB, others in MB, with at most two decimals. For example, 512000
// bytes gives "500 KB" and 1572864 bytes gives "1.5 MB".
if (_sizebytes<1024*1024) { 
_sizebuff = anywheresoftware.b4a.keywords.Common.NumberFormat((_sizebytes/(double)1024),(int) (1),(int) (2))+" KB";
 }else {
_sizebuff = anywheresoftware.b4a.keywords.Common.NumberFormat((_sizebytes/(double)(1024*1024.0)),(int) (1),(int) (2))+" MB";
 };
_labeldesc = new anywheresoftware.b4a.objects.LabelWrapper();
_labeldesc.Initialize(mostCurrent.activityBA,"");
_labeldesc.setTextColor(((int)0xff6d6d6d));
_labeldesc.setTextSize((float) (13));
_labeldesc.setText(_timebuff+"          "+_sizebuff);
_labeldivider = new anywheresoftware.b4a.objects.LabelWrapper();
_labeldivider.Initialize(mostCurrent.activityBA,"");
_labeldivider.setColor(((int)0xffd9dbdc));
_pw = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_ph = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
_p.AddView((android.view.View)(_mcheckbox.getObject()),(int) (0),(int) (0),(int) (10),(int) (10));
// The icon is 48 dip square, with its right edge 8 dip from the screen edge (100% − 56 dip + 48
// dip). It is vertically centred in the row: (80 − 48) / 2 = 16 dip from the top.
_p.AddView((android.view.View)(_mradioboxicon.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) ((_listitemheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
// Title and description are each 40 dip high and stacked at 2 dip and 42 dip from the top, both 12
// dip from the left.
_p.AddView((android.view.View)(_labeltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_pw,_ph);
_p.AddView((android.view.View)(_labeldesc.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))+_ph,_pw,_ph);
// A 1 dip line along the bottom edge of the row, brought to the front so the labels cannot cover
// it.
_p.AddView((android.view.View)(_labeldivider.getObject()),(int) (0),(int) (_listitemheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_labeldivider.BringToFront();
return _p;
}
/**
 * Builds a name like "<yyyy-MM-dd> <HHmmss>.pdf". For example, 14:05:09 becomes "140509" in the
 * time part. Setting the formats changes them globally, so every later DateTime.Date and Time call
 * uses them as well.
 */
public static String  _genoutputfilename() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HHmmss");
return anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".pdf";
}
/**
 * Returns the title of the first row whose hidden checkbox is checked. It returns "" when no row
 * is checked or when the list is empty, since a size of 0 makes the limit −1 and the loop never
 * runs. Callers treat "" as no selection.
 */
public static String  _getselectedfilename() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbox = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
String _selectedfilename = "";
int _count = 0;
int _i = 0;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_cbox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_selectedfilename = "";
_i = 0;
_count = 0;
_count = (int) (mostCurrent._imglistview1._getsize()-1);
{
final int step6 = 1;
final int limit6 = _count;
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_pnl = mostCurrent._imglistview1._getpanel(_i);
_cbox.setObject((android.widget.CheckBox)(_pnl.GetView((int) (0)).getObject()));
_labeltitle.setObject((android.widget.TextView)(_pnl.GetView((int) (2)).getObject()));
if (_cbox.getChecked()) { 
_selectedfilename = _labeltitle.getText();
break;
 };
 }
};
return _selectedfilename;
}
/**
 * Allocates a fresh empty wrapper for each view field and two empty bitmap wrappers for each image
 * array. _activity_create calls Initialize and LoadLayout on these objects, so they must exist
 * before it runs.
 */
public static String  _globals() throws Exception{
mostCurrent._paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._buttonsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonfiles = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittexturl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._buttongo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttoncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsaveimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._btnsaveimg.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btnsaveimg[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._btnfilesimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._btnfilesimg.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btnfilesimg[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._btngoimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._btngoimg.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btngoimg[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._btncancelimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._btncancelimg.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btncancelimg[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._imglistview1 = new cn.fendario.web2pdf.customlistviewex();
_listitemheight = (int) (0);
mostCurrent._btnbackimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._btnbackimg.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btnbackimg[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._btnrenameimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._btnrenameimg.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btnrenameimg[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._btnopenimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._btnopenimg.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btnopenimg[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._btnshareimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._btnshareimg.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btnshareimg[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._btndeleteimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._btndeleteimg.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btndeleteimg[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._panelfiles = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._buttonback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonrename = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonopen = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttondelete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._radioboximage = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._radioboximage.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._radioboximage[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
// Both paths are cleared on every creation. _activity_create sets the folder again, while the file
// name stays empty until the next save.
_outputfolder = "";
_outputfilename = "";
mostCurrent._panelpdf = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btngobackimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._btngobackimg.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btngobackimg[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._btnbackonpanelpdf = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnopen = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsendto = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labeloutput = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageviewpdf = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._labelpages = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
return "";
}
/**
 * Enforces single selection: the clicked row's checkbox is checked and its icon set to the
 * selected image, and every other row is cleared back to the unselected image.
 */
public static String  _imglistview1_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbox = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
int _i = 0;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_cbox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_i = 0;
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._imglistview1._getsize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_pnl = mostCurrent._imglistview1._getpanel(_i);
_cbox.setObject((android.widget.CheckBox)(_pnl.GetView((int) (0)).getObject()));
_iv.setObject((android.widget.ImageView)(_pnl.GetView((int) (1)).getObject()));
if (_i==_index) { 
_cbox.setChecked(anywheresoftware.b4a.keywords.Common.True);
_iv.setBitmap((android.graphics.Bitmap)(mostCurrent._radioboximage[(int) (1)].getObject()));
 }else {
_cbox.setChecked(anywheresoftware.b4a.keywords.Common.False);
_iv.setBitmap((android.graphics.Bitmap)(mostCurrent._radioboximage[(int) (0)].getObject()));
 };
 }
};
return "";
}
public static String  _openpdf(String _outputfolder,String _pdffilename) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
try {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_outputfolder,_pdffilename));
_i.SetType("application/pdf");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.Msgbox(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),"错误",mostCurrent.activityBA);
 };
return "";
}
public static String  _panelpdf_click() throws Exception{
return "";
}
/**
 * Nothing is declared at process level, so this runs as an empty step in initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Returns false unless all four arguments are non-null, the source exists, the target does not
 * exist, and the two full paths differ. Only then does it run java.io.File.renameTo, and that
 * call's boolean result becomes the return value.
 */
public static boolean  _renamefile(String _sourcedir,String _sourcefilename,String _destdir,String _destfilename) throws Exception{
boolean _res = false;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object _newfile = null;
String _newfilepathname = "";
_res = anywheresoftware.b4a.keywords.Common.False;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_newfile = new Object();
_newfilepathname = "";
if (_sourcedir!= null && _sourcefilename!= null && _destdir!= null && _destfilename!= null) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(_sourcedir,_sourcefilename)) { 
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_destdir,_destfilename))) { 
_newfilepathname = anywheresoftware.b4a.keywords.Common.File.Combine(_destdir,_destfilename);
if (anywheresoftware.b4a.keywords.Common.Not(_newfilepathname.equals(anywheresoftware.b4a.keywords.Common.File.Combine(_sourcedir,_sourcefilename)))) { 
// java.io.File.renameTo through reflection
_newfile = _r.CreateObject2("java.io.File",new Object[]{(Object)(_newfilepathname)},new String[]{"java.lang.String"});
_r.Target = _r.CreateObject2("java.io.File",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.File.Combine(_sourcedir,_sourcefilename))},new String[]{"java.lang.String"});
_res = BA.ObjectToBoolean(_r.RunMethod4("renameTo",new Object[]{_newfile},new String[]{"java.io.File"}));
 };
 };
 };
 };
return _res;
}
/**
 * Creates the folder if needed and names the file from the current time. The PDF is built from the
 * cached JPEG written by _buttonsave_click, and a preview of that JPEG is shown. Then the full
 * path and size are filled in and the result panel is shown. The cached JPEG is deleted last,
 * because both the PDF and the preview read it.
 */
public static String  _savepdf() throws Exception{
lib.pdf.function.PDFLib _pdf = null;
String _sizebuff = "";
double _sizebytes = 0;
_checkoutputdir();
_outputfilename = _genoutputfilename();
_pdf = new lib.pdf.function.PDFLib();
_pdf.NewPDF();
_pdf.AddImageFile(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"web2pdf_tmp.jpg"));
_pdf.SaveImgPDF(anywheresoftware.b4a.keywords.Common.File.Combine(_outputfolder,_outputfilename));
_pdf.ClosePDF();
// The preview is sampled to fit within about 300x300 pixels, which keeps a full-page capture from
// being decoded at full size.
mostCurrent._imageviewpdf.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"web2pdf_tmp.jpg",(int) (300),(int) (300)).getObject()));
_sizebuff = "";
_sizebytes = anywheresoftware.b4a.keywords.Common.File.Size(_outputfolder,_outputfilename);
if (_sizebytes<1024*1024) { 
_sizebuff = anywheresoftware.b4a.keywords.Common.NumberFormat((_sizebytes/(double)1024),(int) (1),(int) (2))+" KB";
 }else {
_sizebuff = anywheresoftware.b4a.keywords.Common.NumberFormat((_sizebytes/(double)(1024*1024.0)),(int) (1),(int) (2))+" MB";
 };
mostCurrent._labeloutput.setText(anywheresoftware.b4a.keywords.Common.File.Combine(_outputfolder,_outputfilename));
mostCurrent._labelpages.setText("文件尺寸: "+_sizebuff);
mostCurrent._panelpdf.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"web2pdf_tmp.jpg");
return "";
}
/**
 * Marks row 0 as selected after a rebuild, so that Open, Share, Rename and Delete always have a
 * target while the list is non-empty.
 */
public static String  _selectfirstitem() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbox = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
if (mostCurrent._imglistview1._getsize()!=0) { 
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_cbox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnl = mostCurrent._imglistview1._getpanel((int) (0));
_cbox.setObject((android.widget.CheckBox)(_pnl.GetView((int) (0)).getObject()));
_iv.setObject((android.widget.ImageView)(_pnl.GetView((int) (1)).getObject()));
_cbox.setChecked(anywheresoftware.b4a.keywords.Common.True);
_iv.setBitmap((android.graphics.Bitmap)(mostCurrent._radioboximage[(int) (1)].getObject()));
 };
return "";
}
public static String  _sharepdf(String _outputfolder,String _pdffilename) throws Exception{
com.madelephantstudios.MESShareLibrary.MESShareLibrary _sharelib = null;
_sharelib = new com.madelephantstudios.MESShareLibrary.MESShareLibrary();
_sharelib.sharebinary(mostCurrent.activityBA,"file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_outputfolder,_pdffilename),"application/pdf","分享给...","");
return "";
}
public static String  _webview1_pagefinished(String _url) throws Exception{
// A finished load restores the Go button and hides Cancel, matching _buttoncancel_click.
mostCurrent._buttongo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttoncancel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
