/*
 * Maps JSON objects to Event and back with Moshi, using adapters fetched once at construction for
 * channel lists, strings, booleans and integers. fromJson accepts keys in any order, matches them
 * against the name table by index, and builds the Event after the closing brace. toJson writes the
 * eight keys in the table's order. The when-branch numbers depend on the Options order, so the two
 * must change together.
 */
package com.ralrito.livesports.tv.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {
    /**
     * Index 0 is channels and index 7 is web_image_url. selectName returns these positions, or -1
     * for any other key, and the branches in fromJson are numbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channels", "event_image_url",
            "image_url", "live", "name", "priority", "status", "web_image_url")

    private val nullableListOfChannelAdapter: JsonAdapter<List<Channel>?> =
            moshi.adapter<List<Channel>?>(Types.newParameterizedType(MutableList::class.java, Channel::class.java),
            emptySet(), "channels")

    /**
     * Shared by event_image_url, image_url, name, status and web_image_url; the event_image_url
     * label belongs only to the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "event_image_url")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "live")

    /**
     * The boxed Integer type lets priority stay null when absent, rather than defaulting to 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "priority")

    /**
     * Absent keys leave fields null and repeated keys keep the last value. For example,
     * {"priority":3,"extra":true} gives priority 3, skips extra, and leaves the other seven fields
     * null.
     */
    override fun fromJson(reader: JsonReader): Event {
        var channels: List<Channel>? = null
        var event_image_url: String? = null
        var image_url: String? = null
        var live: Boolean? = null
        var name: String? = null
        var priority: Int? = null
        var status: String? = null
        var web_image_url: String? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> channels = nullableListOfChannelAdapter.fromJson(reader)
                1 -> event_image_url = nullableStringAdapter.fromJson(reader)
                2 -> image_url = nullableStringAdapter.fromJson(reader)
                3 -> live = nullableBooleanAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> priority = nullableIntAdapter.fromJson(reader)
                6 -> status = nullableStringAdapter.fromJson(reader)
                7 -> web_image_url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key, even when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Event(
            channels = channels,
            event_image_url = event_image_url,
            image_url = image_url,
            live = live,
            name = name,
            priority = priority,
            status = status,
            web_image_url = web_image_url
        )
    }

    /**
     * Output always lists all eight keys in one fixed order, whatever the input order was. Null
     * fields are written or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Event?) {
        if(value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channels")
        nullableListOfChannelAdapter.toJson(writer, value.channels)
        writer.name("event_image_url")
        nullableStringAdapter.toJson(writer, value.event_image_url)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.image_url)
        writer.name("live")
        nullableBooleanAdapter.toJson(writer, value.live)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, value.priority)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("web_image_url")
        nullableStringAdapter.toJson(writer, value.web_image_url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Event)"
}
