/*
 * Small top-level helpers that each do one step of string building, arithmetic, logging,
 * navigation or protobuf encoding, exposed to Java under the class name StringOps. Many take a
 * StringBuilder owned by the caller and append to it in parameter order. They then either return
 * nothing or return the builder's whole contents so far, so callers can chain them by passing the
 * same builder along. Many also pass a key through StringDecoder.decode, and where the result is
 * dropped the call is still made, in argument order, before the main step. The functions keep no
 * state of their own; shared state lives only in CacheStore and in the maps, lists, builders and
 * streams handed in.
 */
@file:JvmName("StringOps")

package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.asm.MethodWriter
import com.alibaba.fastjson.parser.JSONLexerBase
import com.alibaba.fastjson.parser.JSONScanner
import com.blankj.utilcode.util.RomUtils
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.DescriptorProtos
import com.google.protobuf.LazyStringList
import com.igexin.c.a.c.a_2
import com.meizu.cloud.pushinternal.DebugLogger
import com.necer.utils.SolarTermUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.umeng.commonsdk.debug.UMLogUtils
import com.obraren.tools.bean.W40SubResponseBean
import com.obraren.tools.bean.WGasBean
import com.obraren.tools.bean.WRealtimeBean
import com.obraren.weather.MainWeather40DayCalendarHolder
import com.obraren.weather.model.bean.PairBean
import com.obraren.weather.viewmodel.VoicePlanModel

import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.Random
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

import org.json.JSONObject

/**
 * Calls the decoder on key and drops its result, then returns a fresh empty builder that has
 * nothing to do with key.
 */
fun newCheckedBuilder(key: String): StringBuilder {
    StringDecoder.decode(key)
    return StringBuilder()
}

/**
 * Passes all four arguments to the decoder in the order k1, v1, k2, v2 and returns nothing, so any
 * effect lies in the decoder calls themselves.
 */
fun validateTwoPairs(k1: String, v1: String, k2: String, v2: String) {
    StringDecoder.decode(k1)
    StringDecoder.decode(v1)
    StringDecoder.decode(k2)
    StringDecoder.decode(v2)
}

/**
 * String concatenation renders a null base or uri as the text null, so a null base and a uri of x
 * give nullx.
 */
fun concatUri(base: String?, uri: Uri?): String {
    return base + uri
}

fun emitMethodInsn(
    mw: MethodWriter,
    opcode: Int,
    owner: String,
    name: String,
    desc: String
): StringBuilder {
    // Emits the instruction into mw first; the returned builder is new and empty, ready for the
    // caller's next text.
    mw.visitMethodInsn(opcode, owner, name, desc)
    return StringBuilder()
}

fun getDayDescChecked(tag: String, msg: String, bean: W40SubResponseBean): String? {
    // The decoded tag is dropped and msg is never read; the result is the bean's day description,
    // which may be null.
    StringDecoder.decode(tag)
    return bean.dayWeatherCustomDesc
}

fun logBool(prefix: String, value: Boolean, key: String) {
    com.kwad.sdk.core.e.c.d(key, StringBuilder(prefix).append(value).toString())
}

fun concatChar(base: String?, c: Char): String {
    return base + c
}

fun logThrowable(prefix: String, throwable: Throwable, suffix: String?) {
    // Hands the throwable to the reporter with the decoded prefix before printing its stack trace,
    // so both outputs carry the same error.
    com.amap.api.col._3sl.iu.c(throwable, suffix, StringDecoder.decode(prefix))
    throwable.printStackTrace()
}

fun concatBuilderTwo(prefix: String, suffix: String?): String {
    return StringBuilder(prefix).append(suffix).toString()
}

fun scaleAndOffsetInt(value: Int, a: Int, b: Int, c: Int): Int {
    // Integer math runs left to right, multiplying before the truncating division. For example, 7,
    // 3, 2, 1 gives 21 / 2 + 1 = 11, and the product can overflow Int before the division.
    return value * a / b + c
}

fun appendSolarTerm(
    enumItem: SolarTermUtil.SolarTermsEnum,
    i: Int,
    sb: StringBuilder,
    list: MutableList<String>
) {
    // Appends the date for index i and the term's enum name to the existing builder.
    sb.append(SolarTermUtil.getSolarTermDate(i, enumItem.name))
    // Adds a snapshot of the entire builder, so repeated calls with one builder add ever longer
    // strings to list.
    list.add(sb.toString())
}

fun logExceptionMessage(e: Exception, sb: StringBuilder, tag: String?) {
    // A null exception message is appended as the text null.
    sb.append(e.message)
    DebugLogger.e(tag, sb.toString())
}

fun appendBoolChar(sb: StringBuilder, value: Boolean, c: Char): String {
    sb.append(value)
    sb.append(c)
    return sb.toString()
}

fun iteratorChecked(key: String, list: List<*>): Iterator<*> {
    StringDecoder.decode(key)
    return list.iterator()
}

fun appendNextId(counter: AtomicInteger, builder: StringBuilder): String {
    // getAndIncrement appends the current value and advances the counter atomically, so two calls
    // on a counter starting at 0 append 0 and then 1.
    builder.append(counter.getAndIncrement())
    return builder.toString()
}

fun inflaterFrom(prefix: String, parent: ViewGroup): LayoutInflater {
    StringDecoder.decode(prefix)
    return LayoutInflater.from(parent.context)
}

fun substringFrom(prefix: String, input: String, startIndex: Int): String {
    StringDecoder.decode(prefix)
    // substring throws if startIndex is negative or beyond input's length; a startIndex equal to
    // the length gives an empty string.
    return input.substring(startIndex)
}

fun setDateFromHolder(endIndex: Int, startIndex: Int, holder: MainWeather40DayCalendarHolder, bean: W40SubResponseBean) {
    // The holder is indexed by the difference, so an endIndex of 10 and a startIndex of 3 read the
    // date at position 7.
    bean.setDate(holder.dateAt(endIndex - startIndex))
}

fun appendExceptionLabel(list: RecyclerView, sb: StringBuilder): String {
    // Each part is rendered with its toString, and a missing adapter or layout manager appears as
    // null.
    sb.append(" " + list + ", adapter:" + list.adapter + ", layout:" + list.layoutManager + ", context:" + list.context)
    return sb.toString()
}

fun getMessageType(index: Int): Any {
    // Indexes the message types in descriptor.proto's own file descriptor; an index out of range
    // throws.
    return DescriptorProtos.getDescriptor().getMessageTypes().get(index)
}

fun appendDecodedTail(sb: StringBuilder, value: String?, key: String) {
    sb.append(value)
    sb.append(StringDecoder.decode(key))
}

fun reportThrowable(throwable: Throwable, sb: StringBuilder, reporter: com.igexin.c.a.c.a.c) {
    sb.append(throwable.toString())
    reporter.a(sb.toString())
}

fun appendTwoWithChar(sb: StringBuilder, a: String?, c: Char, b: String?) {
    sb.append(a)
    sb.append(c)
    sb.append(b)
}

fun logConcat(prefix: String, suffix: String?, key: String?) {
    com.kwad.sdk.core.e.c.d(key, StringBuilder(prefix).append(suffix).toString())
}

fun appendLongDecoded(sb: StringBuilder, value: Long, key: String) {
    sb.append(value)
    sb.append(StringDecoder.decode(key))
}

fun addLongOffset(key: String, delta: Long): Long {
    // Adds delta to the long stored under the decoded key, and the sum can overflow.
    return CacheStore.getLong(StringDecoder.decode(key)) + delta
}

fun concatStringIntString2(prefix: String, value: Int, suffix: String?): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

fun scaleLinearFloat(value: Float, min: Float, scale: Float, offset: Float): Float {
    // Maps value linearly, so 5, 2, 3, 1 gives (5 - 2) * 3 + 1 = 10.
    return (value - min) * scale + offset
}

fun putDecodedReturn(valueEncoded: String, map: HashMap<String, String>, key: String, resultEncoded: String): String {
    // The decoded value is stored under key exactly as given, not decoded; the returned string is
    // decoded separately from resultEncoded.
    map.put(key, StringDecoder.decode(valueEncoded))
    return StringDecoder.decode(resultEncoded)
}

fun startActivityIfResolvable(keyEncoded: String, intent: Intent, pkg: String, context: android.content.Context, fallback: Intent): Boolean {
    // The class name set on intent is not used afterwards here; only fallback is started, and its
    // outcome is returned.
    intent.setClassName(pkg, StringDecoder.decode(keyEncoded))
    return PermissionIntents.startActivitySafely(context, fallback)
}

fun createObjectRef(token: Any?): Ref.ObjectRef<Any?> {
    // checkResult runs on token first; the returned reference starts at its default and does not
    // hold token.
    RequestFactory.checkResult(token)
    return Ref.ObjectRef<Any?>()
}

fun appendIntString(sb: StringBuilder, value: Int, suffix: String?): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun appendThree(sb: StringBuilder, a: String?, b: String?, c: String?): String {
    sb.append(a)
    sb.append(b)
    sb.append(c)
    return sb.toString()
}

fun concatFile(prefix: String, file: File?, suffix: String?): String {
    return StringBuilder(prefix).append(file).append(suffix).toString()
}

fun appendEventClassName(event: EventEntry, sb: StringBuilder): String {
    // Appends the KClass's string form of the event's runtime class rather than the plain Java
    // name.
    sb.append(event.javaClass.kotlin)
    return sb.toString()
}

fun substringWithOffsets(input: String, endOffset: Int, startIndex: Int): String {
    // endOffset is added to the length, so it is normally zero or negative; "abcdef" with -2 and 1
    // gives substring(1, 4), which is "bcd".
    return input.substring(startIndex, input.length + endOffset)
}

fun concatObject(prefix: String?, value: Any?): String {
    return prefix + value
}

fun scaleAndOffset(value: Int, min: Int, scale: Int, offset: Int): Int {
    // Integer division truncates toward zero, so 10, 2, 3, 1 gives 8 / 3 + 1 = 3; a scale of 0
    // throws ArithmeticException.
    return (value - min) / scale + offset
}

fun fileExists(path: String): Boolean {
    return File(path).exists()
}

fun isVoicePlanEnabled(keyEncoded: String, decodedKey: String, value: String): Boolean {
    StringDecoder.decode(keyEncoded)
    // Only value decides the result; keyEncoded is decoded and dropped, and decodedKey is not
    // read.
    return VoicePlanModel.isPlanAvailable(value)
}

fun putFour(a: Int, map: HashMap<String, Int>, k1: String, b: Int, k2: String, c: Int, k3: String, d: Int, k4: String) {
    // Each put replaces an earlier value, so a repeated key keeps the last one; if k1 equals k3,
    // the map holds c under that key.
    map.put(k1, a)
    map.put(k2, b)
    map.put(k3, c)
    map.put(k4, d)
}

fun appendHex(hexValue: Int, sb: StringBuilder): String {
    sb.append(Integer.toHexString(hexValue))
    return sb.toString()
}

fun appendTwo(sb: StringBuilder, a: String?, b: String?): String {
    sb.append(a)
    sb.append(b)
    return sb.toString()
}

fun putRepeatedValues(c1: Int, v1: String, map: MutableMap<String, List<String>>, k1: String, c2: Int, v2: String, k2: String, c3: Int, v3: String, k3: String) {
    // nCopies gives an immutable list of count copies. A count of 0 gives an empty list, and a
    // negative count throws IllegalArgumentException.
    map.put(k1, Collections.nCopies(c1, v1))
    map.put(k2, Collections.nCopies(c2, v2))
    map.put(k3, Collections.nCopies(c3, v3))
}

fun appendIntDecoded(sb: StringBuilder, value: Int, key: String) {
    sb.append(value)
    sb.append(StringDecoder.decode(key))
}

fun createTrackedActivityIntent(
    context1: android.content.Context,
    req1: Int,
    intent1: Intent,
    flags1: Int,
    context2: android.content.Context,
    req2: Int,
    intent2: Intent,
    flags2: Int,
    context3: android.content.Context,
    req3: Int,
    intent3: Intent,
    flags3: Int
): PendingIntent {
    // The tracking hook is told about the request before the PendingIntent is built.
    PushAutoTrackHelper.hookIntentGetActivity(context1, req1, intent1, flags1)
    val result = PendingIntent.getActivity(context2, req2, intent2, flags2)
    // The second hook runs after the PendingIntent is built and receives it; each of the three
    // argument groups goes only to its own call.
    PushAutoTrackHelper.hookPendingIntentGetActivity(result, context3, req3, intent3, flags3)
    return result
}

fun appendThreeVoid(sb: StringBuilder, a: String?, b: String?, c: String?) {
    sb.append(a)
    sb.append(b)
    sb.append(c)
}

fun concatStringLongString(prefix: String?, value: Long, suffix: String?): String {
    // Nulls become the text null, so "a", 5 and null give a5null.
    return prefix + value + suffix
}

fun concatTwo(prefix: String?, suffix: String?): String {
    return prefix + suffix
}

fun decodeValidated(tag: String, msg: String, key: String): String {
    // The decoded tag is dropped and msg is not read; only key's decoded form is returned.
    StringDecoder.decode(tag)
    return StringDecoder.decode(key)
}

fun appendAndScaleLength(sb: StringBuilder, first: String?, c: Char, factor: Int): Int {
    // The value is appended as Any?, so a null first is appended as the text null.
    sb.append(first as Any?)
    sb.append(c)
    // The length covers the whole builder, including earlier content. An empty builder with "ab",
    // ':' and 3 gives 3 * 3 = 9.
    return sb.toString().length * factor
}

fun newBuilderInt(value: Int): StringBuilder {
    return StringBuilder().append(value)
}

fun validateThree(k1: String, k2: String, k3: String) {
    StringDecoder.decode(k1)
    StringDecoder.decode(k2)
    StringDecoder.decode(k3)
}

fun currentTimeAfterChecks(k1: String, k2: String): Long {
    StringDecoder.decode(k1)
    StringDecoder.decode(k2)
    // Both decoder calls finish before the clock is read, so the time reflects the moment after
    // them.
    return System.currentTimeMillis()
}

fun parseDoubleChecked(tag: String, msg: String, key: String): Double {
    StringDecoder.decode(tag)
    return key.toDouble()
}

fun logTimedValue(key: String, timestamp: Long, value: Long, code: Int) {
    // The timestamp goes into the cache under the decoded key before value is reported as decimal
    // text with code.
    CacheStore.putLong(StringDecoder.decode(key), timestamp)
    StatReporter.report(code, value.toString())
}

fun parseFloatChecked(tag: String, msg: String, key: String): Float {
    StringDecoder.decode(tag)
    return key.toFloat()
}

fun appendStringTwoChars(sb: StringBuilder, value: String?, c1: Char, c2: Char): String {
    sb.append(value)
    sb.append(c1)
    sb.append(c2)
    return sb.toString()
}

fun appendIntDecodedReturn(sb: StringBuilder, value: Int, key: String): String {
    sb.append(value)
    sb.append(StringDecoder.decode(key))
    return sb.toString()
}

fun scaleLinearDouble(value: Double, min: Double, scale: Double, offset: Double): Double {
    return (value - min) * scale + offset
}

fun concatWithChar(prefix: String?, c: Char, suffix: String?): String {
    return prefix + c + suffix
}

fun applyStrokeWidth(paint: Paint, width: Float): Paint {
    paint.strokeWidth = width
    // Sets the width on the passed paint; the returned Paint is a new default instance, separate
    // from paint.
    return Paint()
}

fun appendLongString(sb: StringBuilder, value: Long, suffix: String?): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun navigateToUri(keyEncoded: String, router: ARouter) {
    // The decoded text is parsed as a URI, which then serves as the navigation route.
    val uri = Uri.parse(StringDecoder.decode(keyEncoded))
    router.build(uri).navigation()
}

fun navigateAndTrackClick(key: String, router: ARouter, view: View?) {
    // Navigation runs before the click is tracked, and view may be null.
    router.build(StringDecoder.decode(key)).navigation()
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
}

fun getFromOffset(list: ArrayList<*>, offset: Int): Any? {
    // offset is added to size, so -1 reads the last element; an offset of zero or more throws
    // IndexOutOfBoundsException.
    return list[list.size + offset]
}

fun recordTimestamp(key: String, now: Long, value: Long, suffix: String?, code: Int): Long {
    CacheStore.putLong(StringDecoder.decode(key), now)
    // The report carries value followed by suffix, where a null suffix becomes the text null.
    StatReporter.report(code, value.toString() + suffix)
    // The clock is read again after reporting, so the returned time can be later than now.
    return System.currentTimeMillis()
}

fun concatStringFile(prefix: String?, file: File?): String {
    return prefix + file
}

fun setFormattedText(key: String, a: String, b: String, flag: Boolean, value: Int, view: TextView) {
    // Replaces every occurrence of b in a with the decoded key, ignoring case when flag is true;
    // value is not read.
    view.text = a.replace(b, StringDecoder.decode(key), flag)
}

fun appendExceptionText(exception: Exception, sb: StringBuilder): String {
    sb.append(exception.toString())
    return sb.toString()
}

fun resolveAdObject(key: String?): Any? {
    return com.baidu.mobads.sdk.internal.c.a().a(key).a()
}

fun dispatchDecoded(k1: String, v1: String?, consumer: TextConsumer, k2: String, v2: String?): String {
    // The consumer gets the decoded k1 followed by v1, with a null v1 becoming null text, before
    // the return value is built the same way from k2 and v2.
    consumer.accept(StringDecoder.decode(k1) + v1)
    return StringDecoder.decode(k2) + v2
}

fun newBuilderJoinThree(a: String, b: String?, c: String?): StringBuilder {
    return StringBuilder(a).append(b).append(c)
}

fun appendBoolDecoded(sb: StringBuilder, value: Boolean, key: String) {
    sb.append(value)
    sb.append(StringDecoder.decode(key))
}

fun currentTimeChecked(key: String, value: String): Long {
    StringDecoder.decode(key)
    return System.currentTimeMillis()
}

fun addPairAndTerm(list: ArrayList<PairBean>, pair: PairBean, index: Int, terms: MutableList<Any?>) {
    list.add(pair)
    terms.add(PairItems.itemAt(index))
}

fun getNightDescChecked(tag: String, msg: String, bean: W40SubResponseBean): String? {
    StringDecoder.decode(tag)
    return bean.nightWeatherCustomDesc
}

fun charAtOffset(a: Int, b: Int, c: Int, scanner: JSONLexerBase): Char {
    // Reads the scanner's character at the sum of the three positions, so 2, 3, 1 reads index 6.
    return scanner.charAt(a + b + c)
}

fun appendUrl(value: String?, sb: StringBuilder): String {
    sb.append(UMLogUtils.makeUrl(value))
    return sb.toString()
}

fun setPaintColor(paint: Paint, color: Int) {
    Color()
    paint.color = color
}

fun newBuilderStringChar(prefix: String?, c: Char): StringBuilder {
    return StringBuilder().append(prefix).append(c)
}

fun substringBeforeEnd(input: String, endOffset: Int, startIndex: Int): String {
    // endOffset is subtracted here, so "abcdef" with 2 and 1 gives substring(1, 4), which is
    // "bcd".
    return input.substring(startIndex, input.length - endOffset)
}

fun getFromEnd(list: ArrayList<*>, offset: Int): Any? {
    // An offset of 1 reads the last element, and an offset of 0 throws.
    return list[list.size - offset]
}

fun appendDecodedWithChar(sb: StringBuilder, left: String?, c: Char, right: String) {
    sb.append(left)
    sb.append(c)
    sb.append(StringDecoder.decode(right))
}

fun charAt(pos1: Int, pos2: Int, pos3: Int, scanner: JSONScanner): Char {
    return scanner.charAt(pos1 + pos2 + pos3)
}

fun newBuilderJoinInt(prefix: String?, value: Int, suffix: String?): StringBuilder {
    return StringBuilder().append(prefix).append(value).append(suffix)
}

fun concatStringIntString(prefix: String?, value: Int, suffix: String?): String {
    return prefix + value + suffix
}

fun setTextColorParsed(colorValue: String, view: TextView) {
    // parseColor throws IllegalArgumentException if the decoded text is not a color format it
    // recognizes.
    view.setTextColor(Color.parseColor(StringDecoder.decode(colorValue)))
}

@Throws(IOException::class)
fun writeStringField(list: LazyStringList, index: Int, output: CodedOutputStream, offset: Int, size: Int, base: Int): Int {
    // A LazyStringList element is held either as a String or as a ByteString. Each form is written
    // with its matching method, using offset as the field number.
    list.getRaw(index).let { if (it is String) output.writeString(offset, it) else output.writeBytes(offset, it as ByteString) }
    // The return value is computed only from size and base, not from what was written.
    return size + base
}

fun optIntParsed(defaultValue: String, json: JSONObject, key: String?): Int {
    // The default is parsed before the lookup, so a non-integer defaultValue throws even when key
    // is present.
    return json.optInt(key, defaultValue.toInt())
}

fun appendStateClassName(state: StateEntry, sb: StringBuilder): String {
    sb.append(state.javaClass.kotlin)
    return sb.toString()
}

fun appendDecodedString(key: String, sb: StringBuilder, suffix: String?): String {
    sb.append(StringDecoder.decode(key))
    sb.append(suffix)
    return sb.toString()
}

fun newBuilderJoin(a: String?, b: String?, c: String?): StringBuilder {
    return StringBuilder().append(a).append(b).append(c)
}

fun appendIntChar(sb: StringBuilder, value: Int, c: Char): String {
    sb.append(value)
    sb.append(c)
    return sb.toString()
}

fun isRomName(expected: String): Boolean {
    // This is an exact, case-sensitive comparison with the ROM name reported by the utility.
    return expected == RomUtils.getRomInfo().name
}

fun createIntRef(value: Any?): Ref.IntRef {
    RequestFactory.checkResult(value)
    return Ref.IntRef()
}

fun scaleDivFloat(value: Float, min: Float, scale: Float, offset: Float): Float {
    // Float division, so 5, 1, 2, 0.5 gives 4 / 2 + 0.5 = 2.5; a scale of 0 yields infinity or NaN
    // instead of throwing.
    return (value - min) / scale + offset
}

fun validateThreeTimestamp(k1: String, k2: String, k3: String): Long {
    StringDecoder.decode(k1)
    StringDecoder.decode(k2)
    StringDecoder.decode(k3)
    return System.currentTimeMillis()
}

fun appendStringDecoded(sb: StringBuilder, value: String?, key: String): String {
    sb.append(value)
    sb.append(StringDecoder.decode(key))
    return sb.toString()
}

fun writeLengthAndTag(output: CodedOutputStream, tag: Int, fieldNumber: Int, offset: Int) {
    // The length is the number of bytes written since the count passed in as tag; the tag follows it.
    output.writeUInt32NoTag(output.totalBytesWritten - tag)
    // offset is passed as writeTag's second argument, the wire type.
    output.writeTag(fieldNumber, offset)
}

fun appendDecodedPair(key: String, buffer: StringBuffer, value: String?, suffix: String?) {
    buffer.append(StringDecoder.decode(key))
    // value and suffix are joined before appending, so a null in either becomes null text.
    buffer.append(value + suffix)
}

fun appendClassNameOf(value: Class<*>, sb: StringBuilder): String {
    sb.append(value.name)
    return sb.toString()
}

fun logAndConcat(tag: String?, key: String?, prefix: String?, suffix: String?): String {
    a_2.a(tag, key)
    return prefix + suffix
}

fun mergeTypes(base: ProtoBuf.Type, other: ProtoBuf.Type): ProtoBuf.Type {
    // newBuilder(base) starts from base's fields.
    val builder = ProtoBuf.Type.newBuilder(base)
    // mergeFrom overwrites singular fields that other sets and appends its repeated fields.
    builder.mergeFrom(other)
    // buildPartial returns the message without the required-field check that build would make.
    return builder.buildPartial()
}

fun appendWindLevel(bean: WRealtimeBean, sb: StringBuilder, separator: Char): String {
    sb.append(bean.windLevel)
    sb.append(separator)
    return sb.toString()
}

fun applyIntentExtra(k1: String, intent: Intent, value: Int, k2: String): String {
    // Stores value under the decoded k1; the returned string is the decoded k2, unrelated to the
    // extra.
    intent.putExtra(StringDecoder.decode(k1), value)
    return StringDecoder.decode(k2)
}

fun randomInt(max: Int): Int {
    // A new Random is made on each call. The result lies in 0 until max, and nextInt throws if max
    // is not positive.
    return Random().nextInt(max)
}

fun hashScale(key: String, offset: Int, scale: Int): Int {
    // hashCode can be negative and the math can overflow; "a" hashes to 97, so an offset of 3 and
    // a scale of 2 give 200.
    return (key.hashCode() + offset) * scale
}

fun logHex(value: Int, sb: StringBuilder, key: String?) {
    sb.append(Integer.toHexString(value))
    com.kwad.sdk.core.e.c.d(key, sb.toString())
}

fun newBuilderJoinTwo(base: String?, value: String?): StringBuilder {
    return StringBuilder().append(base).append(value)
}

fun logFormat(value: String?, exception: Exception?) {
    val message = value + exception
}

fun createIntBundle(key: String?, value: Int): Bundle {
    val bundle = Bundle()
    bundle.putInt(key, value)
    return bundle
}

fun appendAndVar(sb: StringBuilder, a: String?, b: String?, table: MutableMap<String, Int>): Int {
    sb.append(a)
    sb.append(b)
    // Gives each distinct text the next index. The lambda reads size before insertion, so the
    // first new string in an empty map gets 0, and a repeated string returns its stored index.
    return table.getOrPut(sb.toString()) { table.size }
}

fun newBuilderJoinFive(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder {
    return StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
}

fun newBuilderString(value: String?): StringBuilder {
    return StringBuilder().append(value)
}

fun logExceptionToPush(exception: Exception, sb: StringBuilder, tag: String?) {
    sb.append(exception.message)
    com.vivo.push.util.p.a(tag, sb.toString())
}

fun concatStrInt(prefix: String?, value: Int): String {
    return prefix + value
}

fun concatIntPair(a: String?, b: Int, c: String?, d: Int): String {
    // Concatenates in order, so "a", 1, "b", 2 gives a1b2.
    return a + b + c + d
}

fun appendDecoded(key: String, sb: StringBuilder): String {
    sb.append(StringDecoder.decode(key))
    return sb.toString()
}

fun concatThreeBuilder(a: String, b: String?, c: String?): String {
    return StringBuilder(a).append(b).append(c).toString()
}

fun setTextFromBuilder(sb: StringBuilder, mode: Int, message: Char, view: TextView) {
    // mode is appended as decimal digits and message as one character, and the TextView shows the
    // whole builder.
    sb.append(mode)
    sb.append(message)
    view.text = sb.toString()
}

fun newBuilderChar(c: Char): StringBuilder {
    return StringBuilder().append(c)
}

fun queryWithChecks(k1: String, v1: String, k2: String, k3: String, flag: Boolean, index: Int): Boolean {
    StringDecoder.decode(k1)
    // Tests whether k3 contains the decoded k2, ignoring case when flag is true; k1 is decoded and
    // dropped, and v1 and index are not read.
    return k3.contains(StringDecoder.decode(k2), flag)
}

fun appendFour(sb: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
    sb.append(a)
    sb.append(b)
    sb.append(c)
    sb.append(d)
}

fun appendStringChar(sb: StringBuilder, value: String?, c: Char): String {
    sb.append(value)
    sb.append(c)
    return sb.toString()
}

fun concatStringLong(prefix: String?, value: Long): String {
    return prefix + value
}

fun concatThree(a: String?, b: String?, c: String?): String {
    return a + b + c
}

fun parseFloatToInt(value: String): Int {
    // Parses as a float and then truncates toward zero, so "3.9" gives 3 and "-3.9" gives -3.
    // Values beyond Int range clamp to its limits, and NaN gives 0.
    return value.toFloat().toInt()
}

fun checkTwoParams(k1: String, v1: String, k2: String, v2: String) {
    // Only the keys go to the decoder; v1 and v2 are not read.
    StringDecoder.decode(k1)
    StringDecoder.decode(k2)
}

fun concatBuilderInt(prefix: String, value: Int): String {
    return StringBuilder(prefix).append(value).toString()
}

// The message is only used by the null check of the looked-up value.
fun lookupFlag(lookup: BooleanStore.Lookup, index: Int, message: String?): Boolean {
    return lookup.valueAt(index)
}

fun newBuilderJoinLong(prefix: String?, value: Long, suffix: String?): StringBuilder {
    return StringBuilder().append(prefix).append(value).append(suffix)
}

fun addColor(array: TypedArray, index: Int, defaultColor: Int, list: ArrayList<Int>) {
    // getColor returns defaultColor when the array holds no value at index.
    list.add(array.getColor(index, defaultColor))
}

fun newBuilderJoinState(prefix: String?, state: StateEntry?, suffix: String?): StringBuilder {
    return StringBuilder().append(prefix).append(state).append(suffix)
}

fun concatFragment(prefix: String?, fragment: Fragment?, suffix: String?): String {
    return prefix + fragment + suffix
}

fun putAndDecode(value: Int, sink: RequestBuilder, key: String?, resultKey: String): String {
    // The param is added to sink before resultKey is decoded.
    sink.addParam(key, value)
    return StringDecoder.decode(resultKey)
}

fun logThrowableFormat(value: String?, throwable: Throwable?) {
    val message = value + throwable
}

fun concatClass(prefix: String?, type: Class<*>?): String {
    return prefix + type
}

fun multiplyAddScale(a: Int, b: Int, c: Int, d: Int): Int {
    // Multiplies, adds and multiplies again, so 2, 3, 1, 4 gives (2 * 3 + 1) * 4 = 28.
    return (a * b + c) * d
}

fun addGasBean(list: ArrayList<WGasBean>, bean: WGasBean): WGasBean {
    list.add(bean)
    // Adds bean to the list and returns a new empty WGasBean rather than the one just added.
    return WGasBean()
}

fun newBuilderJoinEvent(prefix: String?, event: EventEntry?, suffix: String?): StringBuilder {
    return StringBuilder().append(prefix).append(event).append(suffix)
}

fun computeStringSize(list: LazyStringList, index: Int, extra: Int): Int {
    // Picks the size routine by the element's runtime type, as in writeStringField, and adds
    // extra. The size excludes the tag, so "abc" costs 1 length byte plus 3, giving 4 before
    // extra.
    return list.getRaw(index).let { if (it is String) CodedOutputStream.computeStringSizeNoTag(it) else CodedOutputStream.computeBytesSizeNoTag(it as ByteString) } + extra
}

fun resolveObject(key: String): RequestBuilder {
    // The decoded key is turned into a URL first, and that URL into the returned request.
    return RequestFactory.createRequest(RequestFactory.buildUrl(StringDecoder.decode(key)))
}
