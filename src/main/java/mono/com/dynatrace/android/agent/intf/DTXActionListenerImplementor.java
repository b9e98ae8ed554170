/*
 * Forwards each leave-action callback from the Java listener interface to a paired managed peer
 * through a native method. The static block registers that method's mapping with the runtime, and
 * the constructor creates the peer.
 */
package mono.com.dynatrace.android.agent.intf;

public class DTXActionListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.dynatrace.android.agent.intf.DTXActionListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onLeaveAction:(Lcom/dynatrace/android/agent/DTXActionImpl;)V:GetOnLeaveAction_Lcom_dynatrace_android_agent_DTXActionImpl_Handler:Dynatrace.MAUI.Binding.Android.Intf.IDTXActionListenerInvoker, Dynatrace.MAUI.Binding.Android\n" +
			"";
		// Runs in the static initializer, so the native n_onLeaveAction binding is registered
		// before any instance can call it.
		mono.android.Runtime.register ("Dynatrace.MAUI.Binding.Android.Intf.IDTXActionListenerImplementor, Dynatrace.MAUI.Binding.Android", DTXActionListenerImplementor.class, __md_methods);
	}
	
	public DTXActionListenerImplementor ()
	{
		super ();
		// Subclasses skip this activation, so only a direct instance activates a peer here, with
		// an empty constructor signature and no arguments.
		if (getClass () == DTXActionListenerImplementor.class)
			mono.android.TypeManager.Activate ("Dynatrace.MAUI.Binding.Android.Intf.IDTXActionListenerImplementor, Dynatrace.MAUI.Binding.Android", "", this, new java.lang.Object[] {  });
	}
	
	public void onLeaveAction (com.dynatrace.android.agent.DTXActionImpl p0)
	{
		n_onLeaveAction (p0);
	}
	
	private native void n_onLeaveAction (com.dynatrace.android.agent.DTXActionImpl p0);
	
	/**
	 * Keeps added objects strongly reachable while this instance lives; the list is created lazily
	 * on the first add, and clearing empties it without discarding it.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
