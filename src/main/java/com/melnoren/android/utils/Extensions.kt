/*
 * Extension helpers over Android, Joda-Time, Gson and rx-flux types, each working on its receiver
 * and arguments with no state shared between calls. Intent-extra readers throw
 * IllegalArgumentException when nothing usable is found. The ArrayMap readers pull typed values
 * out of rx action data, which postRxAction fills from key-value pairs. Each Parcel writeX has a
 * readX partner, and readers must be called in the same order as the writers that filled the
 * parcel. The rest convert units, build styled spans and format dates as recency text.
 */
package com.melnoren.android.utils

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.components.ManagerComponent
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.models.budgetdisplay.BarItemData
import com.melnoren.lhapiclient.managers.GsonManager
import com.google.common.base.Optional
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.jalsato.rxflux.action.RxActionCreator
import com.jalsato.rxflux.store.RxStoreChange
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.Period
import timber.log.Timber

// App

val Context.connectivityManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

val Context.alarmManager: AlarmManager
    get() = getSystemService(Context.ALARM_SERVICE) as AlarmManager

val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

fun Activity.hideKeyboard() {
    // With nothing focused, a new View that is not attached to any window stands in, so its window
    // token is null rather than the call failing on a null view.
    val view = currentFocus ?: View(this)
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.initialize(block: Intent.() -> Unit) {
    // let returns the block's Unit result, which is never null, so finish runs only when the
    // activity has no intent.
    intent?.let(block) ?: finish()
}

inline fun <reified T> Activity.getExtra(name: String): T {
    // A missing extras bundle, a missing key or a null value throws IllegalArgumentException. A
    // value of another type fails at the unchecked cast instead.
    intent?.extras?.get(name)?.let { return it as T } ?: throw IllegalArgumentException()
}

fun Activity.getIntExtra(name: String, defaultValue: Int? = null): Int {
    intent?.extras?.let {
        // Without a default, Bundle.getInt returns 0 for a missing key, so only a missing extras
        // bundle throws. getLongExtra below works the same way.
        return if (defaultValue == null) it.getInt(name)
        else it.getInt(name, defaultValue)
    } ?: throw IllegalArgumentException()
}

fun Activity.getLongExtra(name: String, defaultValue: Long? = null): Long {
    intent?.extras?.let {
        return if (defaultValue == null) it.getLong(name)
        else it.getLong(name, defaultValue)
    } ?: throw IllegalArgumentException()
}

fun <T: Parcelable> Activity.getParcelableExtra(name: String): T {
    intent?.extras?.getParcelable<T>(name)?.let { return it } ?: throw IllegalArgumentException()
}

fun Activity.getStringExtra(name: String, defaultValue: String? = null): String {
    intent?.extras?.let {
        // With a default, a missing or null entry yields the default. Without one, a missing entry
        // reaches the throw after the let block.
        val value = if (defaultValue == null) it.getString(name)
        else it.getString(name, defaultValue)
        if (value != null) return value
    }
    throw IllegalArgumentException()
}

fun AlertDialog.showSafely() {
    try {
        // The isShowing check stops a second show. Any exception from show is logged as a warning
        // and not rethrown.
        if (!isShowing) show()
    } catch (ex: Exception) {
        Timber.w(ex, "Unable to show dialog")
    }
}

/**
 * ArrayMap.containsAll checks keys, so this is true only when every listed key is present, even if
 * some map to null.
 */
fun ArrayMap<String, Any?>.containsKeys(vararg keys: String) = containsAll(keys.toList())

fun <T> ArrayMap<String, Any?>.withValue(key: String, block: (T) -> Unit) {
    // The block runs only for a present key, though that key may hold null. withValueOrNull below
    // always runs it and passes null for an absent key.
    if (containsKey(key)) {
        val value = this[key] as T
        block(value)
    }
}

fun <T> ArrayMap<String, Any?>.withValueOrNull(key: String, block: (T) -> Unit) {
    val value = this[key] as T
    block(value)
}

fun <T> ArrayMap<String, Any?>.getTypedValue(key: String, default: T? = null): T? {
    // The default applies only to an absent key. A key present with null returns null, not the
    // default.
    return if (containsKey(key)) this[key] as T? else default
}

fun <T, U> ArrayMap<String, Any?>.withValues(key1: String, key2: String, block: (T, U) -> Unit) {
    // Both keys must be present, or the block is skipped. withValuesOrNull below runs it anyway.
    if (containsKeys(key1, key2)) {
        val value1 = this[key1] as T
        val value2 = this[key2] as U
        block(value1, value2)
    }
}

fun <T, U> ArrayMap<String, Any?>.withValuesOrNull(key1: String, key2: String, block: (T, U) -> Unit) {
    val value1 = this[key1] as T
    val value2 = this[key2] as U
    block(value1, value2)
}

// Calendar

fun Calendar.copy(): Calendar {
    // Calendar.getInstance uses the default time zone and locale, so the copy keeps the same
    // instant but not a different zone set on the receiver.
    val copy = Calendar.getInstance()
    copy.time = time
    return copy
}

/**
 * Calendar.MONTH is zero-based, so March reads as 2.
 */
val Calendar.month: Int
    get() = get(Calendar.MONTH)

val Calendar.year: Int
    get() = get(Calendar.YEAR)

@JvmName("yearOf")
fun Calendar.getYear(): Int = year

val Calendar.asDateTime: DateTime
    get() = DateTime(time)

// Char

fun Char.isDigitOrDecimal(): Boolean {
    return Character.isDigit(this) || (this == '.')
}

// Collection

fun <T> Collection<T>.toArrayList() = ArrayList(this)

/**
 * For each left item, only the first matching right item is paired. The result keeps the
 * receiver's order and has at most this.size pairs. For example, [1, 2, 3] joined with [2, 2, 4]
 * on equality gives only (2, 2).
 */
fun <T, U> Collection<T>.innerJoin(other: Collection<U>, on: (T, U) -> Boolean): List<Pair<T, U>> {
    val merged = ArrayList<Pair<T, U>>()
    for (item in this) {
        other.firstOrNull { on(item, it) }
                ?.also { merged.add(item to it) }
    }
    return merged
}

// Configuration

fun Configuration.getLocaleCompat(): Locale =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) locales[0] else @Suppress("DEPRECATION") locale

// Context

fun Context.getColorCompat(id: Int) = ContextCompat.getColor(this, id)

/**
 * The !! throws NullPointerException when the resource can't be loaded as a drawable.
 */
fun Context.getDrawableCompat(id: Int) = AppCompatResources.getDrawable(this, id)!!

// The same as plain functions, for callers that pass the context as the first argument

@JvmName("colorCompatOf")
fun getColorCompat(context: Context, id: Int) = context.getColorCompat(id)

@JvmName("drawableCompatOf")
fun getDrawableCompat(context: Context, id: Int) = context.getDrawableCompat(id)

fun Context.getDrawableTintedCompat(drawableResId: Int, colorResId: Int?): Drawable {
    val drawable = getDrawableCompat(drawableResId)
    // A null colour leaves the drawable untinted.
    if (colorResId != null) {
        val colorTinted = getColorCompat(colorResId)
        DrawableCompat.setTint(drawable, colorTinted)
    }
    return drawable
}

fun Context.inflate(layoutId: Int): View {
    // With a null root, the layout root's layout_ attributes have no parent to build params from,
    // so they are dropped.
    return LayoutInflater.from(this).inflate(layoutId, null)
}

fun Context.inflate(layoutId: Int, parent: ViewGroup): View {
    // The parent only supplies layout params. The caller must add the view.
    return LayoutInflater.from(this).inflate(layoutId, parent, false)
}

@JvmName("inflateIn")
fun inflate(context: Context, layoutId: Int, parent: ViewGroup): View = context.inflate(layoutId, parent)

fun Context.inflate(layoutId: Int, parent: ViewGroup, initializer: View.() -> Unit): View {
    // The initializer runs before addView, so it sees the view while it is still detached.
    val view = LayoutInflater.from(this).inflate(layoutId, parent, false)
    initializer(view)
    parent.addView(view)
    return view
}

inline fun <reified T> Context.getWidgetIds(): IntArray {
    // as? turns a missing widget service into an empty array, as does a null result from the
    // lookup.
    return (getSystemService(Context.APPWIDGET_SERVICE) as? AppWidgetManager)
        ?.getAppWidgetIds(ComponentName(this, T::class.java))
        ?: IntArray(0)
}

inline fun <reified T> Context.readModel(resource: Int): T {
    // T::class.java erases type arguments, so a generic T such as List<Foo> is not rebuilt with
    // Foo elements.
    return GsonManager.getInstance().fromJson(resources.openRawResource(resource), T::class.java)
}

// Crashlytics

fun FirebaseCrashlytics.logExceptionSafely(throwable: Throwable) {
    // Every exception from recording is swallowed with a debug log, so crash reporting never
    // throws into the caller.
    try {
        recordException(throwable)
    } catch (ex: Exception) {
        Timber.d("Unable to log exception to Crashlytics")
    }
}

fun FirebaseCrashlytics.setUserIdentifierSafely(id: String) {
    try {
        setUserId(id)
    } catch (ex: Exception) {
        Timber.d("Unable to associate user ID with Crashlytics")
    }
}

fun FirebaseCrashlytics.setUserAgentIdSafely(id: String?) {
    try {
        // A null id is stored as the empty string.
        setCustomKey("user_agent_id", id.orEmpty())
    } catch (ex: Exception) {
        Timber.d("Unable to associate user agent ID with Crashlytics")
    }
}

// DateTime

fun DateTime.butNotLaterThan(threshold: DateTime): DateTime {
    // An instant equal to the threshold is not after it, so the receiver is returned.
    return if (this.isAfter(threshold)) {
        threshold
    } else {
        this
    }
}

// EditText

fun EditText.afterTextChanged(block: () -> Unit) {
    // Each call adds another watcher and none is removed, so repeated calls run every block.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // Clearing the field does not run the block. Only edits that leave text do.
            if (editable.toString().isNotEmpty()) block()
        }
    })
}

fun Editable.removeDigitFilter() {
    // Any DigitsKeyListener is dropped from the editable's input filters, and the other filters
    // keep their order.
    val newFilters = filters.filter { it !is DigitsKeyListener }.toTypedArray()
    filters = newFilters
}

fun EditText.setInputTypeForCurrency() {
    // TYPE_CLASS_NUMBER without a decimal flag asks for a digits-only keyboard.
    inputType = InputType.TYPE_CLASS_NUMBER
    text.removeDigitFilter()
}

fun View.onFocusLost(block: () -> Unit) {
    // A view holds one focus listener, so this replaces any listener set before.
    setOnFocusChangeListener(object : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (!hasFocus) block()
        }
    })
}

// FirebaseAnalytics

fun FirebaseAnalytics.setUserAgentId(id: String?) = setUserProperty("user_agent_id", id)

// Double

fun Double.pxToSp(resources: Resources): Float {
    // scaledDensity includes the user's font scale. For example, 42px at scaledDensity 3.0 gives
    // 14sp.
    return (this / resources.displayMetrics.scaledDensity).toFloat()
}

@JvmName("spOf")
fun pxToSp(px: Double, resources: Resources): Float = px.pxToSp(resources)

// Int

fun Int.dpToPx(resources: Resources): Int =
    (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), resources.displayMetrics)).toInt()

/**
 * Unlike Int.dpToPx, keeps the fraction: 2dp at density 2.625 gives 5.25px.
 */
@JvmName("pxOf")
fun dpToPx(dp: Int, resources: Resources): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

// Intent

@JvmOverloads
fun Intent.toPendingActivity(context: Context, requestCode: Int = 0, flags: Int = 0): PendingIntent =
        PendingIntent.getActivity(context, requestCode, this, flags)

// ImageView

fun ImageView.setPaddingToCompensateForTranslucentStatusBar() {
    // Int.dpToPx truncates. With density 3, 16dp gives 48px, and the 24dp fallback gives 72px, so
    // the top padding is 120px.
    val normalPadding = 16.dpToPx(resources)
    // The system dimension is used when the platform defines it, and 24dp otherwise.
    val statusBarPadding = resources.statusBarHeightInPixels() ?: 24.dpToPx(resources)
    setPadding(normalPadding, statusBarPadding + normalPadding, normalPadding, normalPadding)
}

@JvmName("compensateForTranslucentStatusBar")
fun setPaddingToCompensateForTranslucentStatusBar(imageView: ImageView) = imageView.setPaddingToCompensateForTranslucentStatusBar()

fun ImageView.conditionalDrawable(ifTrue: Drawable, ifFalse: Drawable, predicate: ImageView.() -> Boolean) {
    // The predicate runs with this ImageView as its receiver.
    setImageDrawable(if (predicate()) ifTrue else ifFalse)
}

// List

fun <T: Parcelable> List<T>.toBundle(name: String): Bundle {
    // putParcelableArrayList needs a java.util.ArrayList. Lists from emptyList() or listOf(a, b)
    // are not one, so they throw IllegalArgumentException.
    return if (this is ArrayList) {
        Bundle().apply { putParcelableArrayList(name, this@toBundle) }
    } else {
        throw IllegalArgumentException()
    }
}

fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    // The -1 returned for no match becomes null.
    return indexOfFirst(predicate).takeUnless { it == -1 }
}

fun <T> List<T>.indexOfLastOrNull(predicate: (T) -> Boolean): Int? {
    return indexOfLast(predicate).takeUnless { it == -1 }
}

fun <T> List<T>.indexOfOrNull(item: T): Int? {
    return indexOf(item).takeUnless { it == -1 }
}

fun <T> List<T>.withToggled(item: T): List<T> {
    // A new list is returned and the receiver is unchanged. minus drops only the first copy, and
    // plus appends at the end. For example, [a, b] toggled with a gives [b], and toggled with c
    // gives [a, b, c].
    return if (contains(item)) {
        minus(item)
    } else {
        plus(item)
    }
}

// Long

fun Long.toCurrency(includeCents: Boolean = true): String =
    if (includeCents) CurrencyUtils.formatCurrency(this) else CurrencyUtils.formatCurrencyWithNoDecimal(this)

fun Long.toDollars(): Double = CurrencyUtils.convertToDollars(this)

/**
 * The JvmName gives Java callers a static method distinct from the extension.
 */
@JvmName("dollarsOf")
fun toDollars(cents: Long): Double = cents.toDollars()

/**
 * Zero has no sign: 0 gives "$0.00", 150 gives "+$1.50", -150 gives "-$1.50".
 */
fun Long.toSignedCurrency(): String = CurrencyUtils.formatCurrencySigned(this)

// Double

fun Double.toCurrency(includeCents: Boolean = true): String =
        if (includeCents) CurrencyUtils.formatCurrency(this) else CurrencyUtils.formatCurrencyWithNoDecimal(this)

// Float

fun Float.toCurrency(includeCents: Boolean = true): String = toDouble().toCurrency(includeCents)

// MutableList

fun <T> MutableList<T>.addIfMissing(element: T) {
    // contains is a linear scan, so a list built with this holds no duplicates added through it.
    if (!contains(element)) add(element)
}

fun <T> MutableList<T>.reset(elements: List<T>) {
    // Passing the receiver itself as elements empties it, because clear runs before addAll reads
    // it.
    clear()
    addAll(elements)
}

// Parcel

fun Parcel.readBoolean(): Boolean {
    // Any int other than TRUE_VALUE reads as false.
    return readInt() == ParcelConstants.TRUE_VALUE
}

fun Parcel.readDate(): Date? {
    val timeInMillis = readLong()
    // A Date whose millis equal NULL_DATE_VALUE also reads back as null.
    return if (timeInMillis == ParcelConstants.NULL_DATE_VALUE) null else Date(timeInMillis)
}

fun Parcel.readFeature(): Feature? {
    return try {
        // A name with no Feature constant throws in valueOf and reads as null. That includes the
        // empty string writeFeature writes for null.
        readString()?.let { Feature.valueOf(it) }
    } catch (ex: IllegalArgumentException) {
        null
    }
}

fun Parcel.readSpannable(): SpannableString {
    // writeSpannable always writes a Spanned, which the creator rebuilds as a SpannableString, so
    // the cast holds when the two calls are paired.
    return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this) as SpannableString
}

fun Parcel.writeBoolean(value: Boolean) {
    writeInt(if (value) ParcelConstants.TRUE_VALUE else ParcelConstants.FALSE_VALUE)
}

fun Parcel.writeDate(value: Date?) {
    writeLong(value?.time ?: ParcelConstants.NULL_DATE_VALUE)
}

fun Parcel.writeFeature(value: Feature?) {
    writeString(value?.name ?: "")
}

fun Parcel.writeSpannable(value: SpannableString, flags: Int) {
    TextUtils.writeToParcel(value, this, flags)
}

// Date

fun Date?.takeIfInPast(current: DateTime = DateTime.now()): Date? {
    // A date equal to current is not before it, so it returns null.
    return if (this == null) null else if (DateTime(this).isBefore(current)) this else null
}

fun Date.secondsSince(current: DateTime = DateTime.now()): Long {
    // A Joda Interval rejects an end before its start, so a date later than current throws
    // IllegalArgumentException. A date 90.7 seconds ago gives 90, because standardSeconds
    // truncates.
    val interval = Interval(DateTime(this), current)
    return interval.toDuration().standardSeconds
}

// DateTime

fun DateTime.beginningOfMonth(): DateTime = withDayOfMonth(1).withMillisOfDay(0)

/**
 * The result is midnight at the start of the last day, not the end of it. For example, 15 March at
 * 14:00 becomes 1 March, then 1 April, then 31 March at 00:00.
 */
fun DateTime.endOfMonth(): DateTime = beginningOfMonth().plusMonths(1).minusDays(1)

fun DateTime.toRecencyString(context: Context, current: DateTime = DateTime.now()): String {
    // Period splits the gap into fields such as years, months, weeks, days, hours, minutes and
    // seconds. For example, 3h20m ago has hours 3 and minutes 20, so the n_hours_ago branch gets
    // 3.
    val period = Period(this, current)
    val locale = context.resources.configuration.getLocaleCompat()
    // The pattern is fixed. The locale only affects how the digits are rendered.
    val dateFormat = SimpleDateFormat("MM/dd/yyyy", locale)
    // The lambda defers formatting until a branch that needs the absolute date is chosen.
    val dateString = { context.getString(R.string.on_format).format(dateFormat.format(this.toDate())) }
    return when {
        // Seven days become weeks = 1, so the days branch only ever sees 1 to 6.
        period.years >= 1 || period.months >= 1 || period.weeks >= 1 -> dateString()
        period.days in 2..6 -> context.getString(R.string.n_days_ago).format(period.days)
        period.days == 1 -> context.getString(R.string.one_day_ago)
        period.hours in 2..23 -> context.getString(R.string.n_hours_ago).format(period.hours)
        period.hours == 1 -> context.getString(R.string.one_hour_ago)
        period.minutes in 2..59 -> context.getString(R.string.n_minutes_ago).format(period.minutes)
        period.minutes == 1 -> context.getString(R.string.one_minute_ago)
        // A time in the future has negative fields, which match none of the positive ranges above.
        // It lands in the seconds <= 9 branch whenever its seconds field is 9 or below, negatives
        // included.
        period.seconds in 10..59 -> context.getString(R.string.n_seconds_ago).format(period.seconds)
        period.seconds <= 9 -> context.getString(R.string.now)
        else -> dateString()
    }
}

// JsonObject

inline fun <reified T> JsonObject.read(): T = GsonManager.getInstance().fromJson(this, T::class.java)

// Optional

fun <T> T?.toOptional(): Optional<T> = Optional.fromNullable(this)

fun <T> Optional<T>.ifPresent(block: (T) -> Unit) {
    if (isPresent) {
        // get is called only after isPresent, so it can't throw for an absent value.
        block(get())
    }
}

// RecyclerView.ViewHolder

fun RecyclerView.ViewHolder.getString(id: Int): String = itemView.context.getString(id)

/**
 * The spread passes the format arguments on one by one instead of as a single array.
 */
fun RecyclerView.ViewHolder.getString(id: Int, vararg formatArgs: Any): String =
    itemView.context.getString(id, *formatArgs)

fun RecyclerView.ViewHolder.getColor(id: Int) = ContextCompat.getColor(itemView.context, id)

/**
 * The !! throws when no drawable exists for the id.
 */
fun RecyclerView.ViewHolder.getDrawable(id: Int) = ContextCompat.getDrawable(itemView.context, id)!!

// Resources

fun Resources.statusBarHeightInPixels(): Int? {
    // getIdentifier returns 0 when there is no such resource, and that becomes null so callers
    // choose their own fallback.
    val resId = getIdentifier("status_bar_height", "dimen", "android")
    return if (resId > 0) getDimensionPixelSize(resId) else null
}

// RxActionCreator

fun RxActionCreator.postRxAction(actionName: String, vararg actionData: Pair<String, Any?>) {
    val action = newRxAction(actionName)
    // Pairs are copied in order, so a repeated key keeps its last value.
    actionData.forEach { (key, value) -> action.data[key] = value }
    postRxAction(action)
}

// RxStoreChange

fun RxStoreChange.ifCompleted(block: () -> Unit) {
    rxAction.data.let {
        // The block runs only when is_preloaded is present and false. A missing key or true skips
        // it, and a null or non-Boolean value fails at the cast.
        if (it.containsKey("is_preloaded") && !(it["is_preloaded"] as Boolean)) {
            block()
        }
    }
}

// Service

val Service.managerComponent: ManagerComponent
    get() = (application as MelnoRenApp).managerComponent

// SpannableString

fun SpannableString.setSpan(start: Int, end: Int, vararg what: Any) {
    what.forEach {
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside every span.
        setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

// SpannableStringBuilder
fun SpannableStringBuilder.makeTargetTextBold(term: String) = apply {
    // The search ignores case and finds only the first match. For example, "Pay Now" with "now"
    // bolds indices 4 to 7. INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start.
    val start = indexOf(term, 0, true)
    val end = (start + term.length)
    if (start > -1 && end > -1) {
        setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

fun SpannableStringBuilder.applyStyleToTargetText(context: Context,
                                                  term: String,
                                                  @ColorRes colorResId: Int? = null,
                                                  typeface: Int? = null) = apply {
    val start = indexOf(term, 0, true)
    val end = (start + term.length)
    if (start > -1 && end > -1) {
        // Each style is applied only when given, so with both null the text is unchanged.
        typeface?.let { setSpan(StyleSpan(it), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
        colorResId?.let {
            setSpan(ForegroundColorSpan(context.getColorCompat(it)), start, end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}

fun SpannableStringBuilder.makeTargetTextClickable(term: String, action: () -> Unit) = apply {
    val start = indexOf(term, 0, true)
    val end = (start + term.length)
    if (start > -1 && end > -1) {
        // Clicks reach the span only if the TextView uses a movement method such as
        // LinkMovementMethod.
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

// String

fun String.asUri(): Uri = Uri.parse(this)

/**
 * As with readModel, a generic T loses its type arguments.
 */
inline fun <reified T> String.parseJson(): T = GsonManager.getInstance().fromJson(this, T::class.java)

fun String.toDate(): Date {
    // DateTime.parse reads ISO-8601 text and throws IllegalArgumentException for anything else.
    return DateTime.parse(this).toDate()
}

fun String.makeTargetTextBold(term: String) = SpannableStringBuilder(this)
        .makeTargetTextBold(term)

fun String.applyStyleToTargetText(context: Context,
                                  term: String,
                                  @ColorRes colorResId: Int?,
                                  typeface: Int?) = SpannableStringBuilder(this)
        .applyStyleToTargetText(context, term, colorResId, typeface)

// TypedArray

inline fun TypedArray.use(block: (TypedArray) -> Unit) {
    try {
        block(this)
    } finally {
        // recycle runs in finally, so the array is released even if the block throws, and it must
        // not be read afterwards.
        recycle()
    }
}

// Missing attributes fall back to -1 for dimensions and 0 for resource IDs, reported here as null

fun TypedArray.getDimensionOrNull(index: Int) = getDimension(index, -1f).let { if (it != -1f) it else null }

fun TypedArray.getResourceIdOrNull(index: Int) = getResourceId(index, 0).let { if (it != 0) it else null }

// View

fun View.color(id: Int) = context.getColorCompat(id)

/**
 * getDimensionPixelSize rounds the dimension to whole pixels.
 */
fun View.dimen(id: Int) = context.resources.getDimensionPixelSize(id)

fun View.drawable(id: Int) = context.getDrawableCompat(id)

/**
 * A missing id gives null, which fails at the cast to a non-null T instead of being returned.
 */
fun <T: View> View.find(id: Int) = findViewById(id) as T

fun View.visibleIf(predicate: View.() -> Boolean) {
    // GONE frees the view's layout space, unlike INVISIBLE.
    visibility = if (predicate()) View.VISIBLE else View.GONE
}

// View (ViewGroup)

val ViewGroup.children: Iterable<View>
    get() = object : Iterable<View> {
        override fun iterator(): Iterator<View> = object : Iterator<View> {
            var index = 0
            // childCount is read on every call, so adding or removing children during iteration
            // shifts the views returned.
            override fun hasNext() = index < childCount
            override fun next(): View {
                if (!hasNext()) throw NoSuchElementException(); return getChildAt(index++)
            }
        }
    }

// ViewGroup.LayoutParams (ViewGroup.MarginLayoutParams)

fun ViewGroup.MarginLayoutParams.setMargins(margin: Int) {
    setMargins(margin, margin, margin, margin)
}

// View

fun View.setPadding(padding: Int) {
    setPadding(padding, padding, padding, padding)
}

// Uri

fun Uri.Builder.atAppPath(path: String): Uri.Builder = encodedFragment(path)

/**
 * The scheme, authority and path are kept, the query is cleared and the fragment is replaced.
 */
val Uri.baseUrl: Uri
    get() = buildUpon().clearQuery().fragment("").build()

// WindowManager

fun WindowManager.screenWidthInPixels(): Int {
    val displayMetrics = DisplayMetrics()
    defaultDisplay.getMetrics(displayMetrics)
    // The width follows the display's current rotation.
    return displayMetrics.widthPixels
}

@JvmName("screenWidthOf")
fun screenWidthInPixels(windowManager: WindowManager): Int = windowManager.screenWidthInPixels()

/**
 * An empty list sums to zero.
 */
fun List<BarItemData>.valueTotal() = this.map { it.value }.sum()

fun TextView.getPreRenderedLineCount(): Int {
    val bounds = Rect()
    val textPaint = Paint()
    textPaint.textSize = textSize
    // The fresh Paint copies only the text size, not the typeface, and measures the whole text as
    // a single line.
    textPaint.getTextBounds(text.toString(), 0, text.length, bounds)
    if (bounds.width() <= 0) return 0
    // The view is not laid out yet (or wraps its previous text), so a line's room is taken from
    // the screen width.
    val lineWidth = resources.displayMetrics.widthPixels - paddingLeft - paddingRight
    if (lineWidth <= 0) return 1
    return (bounds.width() + lineWidth - 1) / lineWidth
}

fun <T> T.substituteIf(condition: (T) -> Boolean, block: (T) -> T): T {
    return if (condition(this)) block(this) else this
}

fun Boolean.andIfSo(block: (Boolean) -> Unit): Boolean {
    // The block runs only for true and receives true. The receiver is returned either way, so
    // calls can chain.
    return if (this) {
        block(this)
        this
    } else {
        false
    }
}

fun <T> T.identity() = this
