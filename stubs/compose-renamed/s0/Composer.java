// Stands for androidx.compose.runtime.Composer under the renamed package s0 (s0.Composer, and s0.l_2
// which extends it), with the renamed members that the decompiled Java composables call. It is itself
// a Composer: every member forwards to the runtime's composer that it wraps, so it can be handed
// straight back to Compose. Wrappers are always made as s0.l_2, so they fit both names.
package s0;

import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Unlike the runtime's composer, which hands out its own applier, restart scope and local map,
 * this wrapper builds a new wrapper object around each of them on every such call, so their
 * identity differs from call to call.
 */
@SuppressWarnings({"all"})
public class Composer implements androidx.compose.runtime.Composer {

    /** Composer.Companion under its renamed name: {@code l_2.a.a()} is Composer.Empty. */
    public static final class Empty {
        public Object a() {
            return androidx.compose.runtime.Composer.Companion.getEmpty();
        }

        /** getEmpty, for files that name the member in full (PreferenceBreachContentKt) */
        public Object getEmpty() {
            return a();
        }
    }

    public static final Empty a = new Empty();
    public static final Empty Companion = a;

    public final androidx.compose.runtime.Composer real;

    public Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
    }

    /** The composer as Java code uses it; a wrapper is never wrapped twice. */
    public static l_2 of(androidx.compose.runtime.Composer composer) {
        return composer instanceof l_2 ? (l_2) composer : new l_2(composer);
    }

    /** The runtime's own composer behind a (possibly wrapped) one. */
    public static androidx.compose.runtime.Composer unwrap(androidx.compose.runtime.Composer composer) {
        return composer instanceof Composer ? ((Composer) composer).real : composer;
    }

    // Returns this wrapper where the runtime's composer returns itself, so the restarted body
    // keeps calling through the renamed members.
    public l_2 j(int key) { real.startRestartGroup(key); return (l_2) this; }
    public t2_2 o() { return endRestartGroup(); }
    public void W(int key) { real.startReplaceGroup(key); }
    public void Q() { real.endReplaceGroup(); }
    public void A(int key) { real.startReplaceableGroup(key); }
    public void U() { real.endReplaceableGroup(); }
    public Object B() { return real.rememberedValue(); }
    public void t(Object value) { real.updateRememberedValue(value); }
    public boolean k() { return real.getSkipping(); }
    public void M() { real.skipToGroupEnd(); }
    public Object X(Object local) {
        // A MappedLocal yields its mapped value rather than the runtime's raw one, and a d2_2 is
        // unwrapped to its runtime local before consume.
        if (local instanceof MappedLocal) return ((MappedLocal) local).read(real);
        return real.consume((CompositionLocal) (local instanceof d2_2 ? ((d2_2) local).real : local));
    }
    /** A renamed local (see MappedLocal): its value in the renamed wrapper. */
    public Object consume(MappedLocal local) { return local.read(real); }
    public boolean V(Object value) { return real.changed(value); }
    public boolean D(Object value) { return real.changedInstance(value); }
    public boolean a(boolean value) { return real.changed(value); }
    public boolean d(int value) { return real.changed(value); }
    public boolean b(float value) { return real.changed(value); }
    public boolean e(long value) { return real.changed(value); }
    public boolean c(double value) { return real.changed(value); }
    public f_2 n() { return new f_2(real.getApplier()); }
    public boolean h() { return real.getInserting(); }
    public void J() { real.startReusableNode(); }
    public void l(Function0 factory) { real.createNode(factory); }
    public void s() { real.useNode(); }
    public void v() { real.endNode(); }
    public void P(Object value, Function2 block) { real.apply(value, block); }
    public x_2 r() { return new x_2(real.getCurrentCompositionLocalMap()); }
    public void w() { real.endDefaults(); }
    public void H() { real.startDefaults(); }
    public boolean O() { return real.getDefaultsInvalid(); }

    // Composer, forwarded
    /** The applier wrapped as s0.Applier, which the decompiled node code checks for before emitting a node. */
    @Override public androidx.compose.runtime.Applier<?> getApplier() { return n(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return real.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int p0) { real.startReplaceableGroup(p0); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int p0) { real.startReplaceGroup(p0); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); }
    @Override public void startMovableGroup(int p0, Object p1) { real.startMovableGroup(p0, p1); }
    @Override public void endMovableGroup() { real.endMovableGroup(); }
    @Override public void startDefaults() { real.startDefaults(); }
    @Override public void endDefaults() { real.endDefaults(); }
    @Override public l_2 startRestartGroup(int p0) { return j(p0); }
    // A null scope from the runtime stays null; any other comes back inside a new t2_2, not as the
    // runtime's own scope object.
    @Override public t2_2 endRestartGroup() { androidx.compose.runtime.ScopeUpdateScope s = real.endRestartGroup(); return s == null ? null : new t2_2(s); }
    @Override public void insertMovableContent(MovableContent<?> p0, Object p1) { real.insertMovableContent(p0, p1); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<MovableContentStateReference, MovableContentStateReference>> p0) { real.insertMovableContentReferences(p0); }
    @Override public void sourceInformation(String p0) { real.sourceInformation(p0); }
    @Override public void sourceInformationMarkerStart(int p0, String p1) { real.sourceInformationMarkerStart(p0, p1); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean p0) { real.deactivateToEndGroup(p0); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); }
    @Override public void startNode() { real.startNode(); }
    @Override public void startReusableNode() { real.startReusableNode(); }
    @Override public <T> void createNode(Function0<? extends T> p0) { real.createNode(p0); }
    @Override public void useNode() { real.useNode(); }
    @Override public void endNode() { real.endNode(); }
    @Override public void startReusableGroup(int p0, Object p1) { real.startReusableGroup(p0, p1); }
    @Override public void endReusableGroup() { real.endReusableGroup(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int p0) { real.endToMarker(p0); }
    @Override public <V, T> void apply(V p0, Function2<? super T, ? super V, kotlin.Unit> p1) { real.apply(p0, p1); }
    @Override public Object joinKey(Object p0, Object p1) { return real.joinKey(p0, p1); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object p0) { real.updateRememberedValue(p0); }
    @Override public boolean changed(Object p0) { return real.changed(p0); }
    @Override public boolean changed(boolean p0) { return real.changed(p0); }
    @Override public boolean changed(char p0) { return real.changed(p0); }
    @Override public boolean changed(byte p0) { return real.changed(p0); }
    @Override public boolean changed(short p0) { return real.changed(p0); }
    @Override public boolean changed(int p0) { return real.changed(p0); }
    @Override public boolean changed(float p0) { return real.changed(p0); }
    @Override public boolean changed(long p0) { return real.changed(p0); }
    @Override public boolean changed(double p0) { return real.changed(p0); }
    @Override public boolean changedInstance(Object p0) { return real.changedInstance(p0); }
    @Override public void recordUsed(RecomposeScope p0) { real.recordUsed(p0); }
    @Override public boolean shouldExecute(boolean p0, int p1) { return real.shouldExecute(p0, p1); }
    @Override public void recordSideEffect(Function0<kotlin.Unit> p0) { real.recordSideEffect(p0); }
    @Override public x_2 getCurrentCompositionLocalMap() { return r(); }
    @Override public <T> T consume(CompositionLocal<T> p0) { return real.consume(p0); }
    @Override public void startProviders(ProvidedValue<?>[] p0) { real.startProviders(p0); }
    @Override public void endProviders() { real.endProviders(); }
    @Override public void startProvider(ProvidedValue<?> p0) { real.startProvider(p0); }
    @Override public void endProvider() { real.endProvider(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CancellationHandle scheduleFrameEndCallback(Function0<kotlin.Unit> p0) { return real.scheduleFrameEndCallback(p0); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
