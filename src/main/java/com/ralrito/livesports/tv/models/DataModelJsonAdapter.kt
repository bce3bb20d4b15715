/*
 * Converts JSON objects to DataModel and back with Moshi, using element adapters fetched once from
 * the Moshi instance in the constructor. Reading walks the object's keys and matches each against
 * a fixed name table by index. Values collect in local variables, and the model is built in one
 * call after the object closes; unknown keys are skipped and absent keys stay null. Writing emits
 * the same nine keys in the same fixed order. Both directions depend on the Options order and the
 * numbered when-branches staying in step.
 */
package com.ralrito.livesports.tv.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class DataModelJsonAdapter(moshi: Moshi) : JsonAdapter<DataModel>() {
    /**
     * Names are matched by position: selectName returns the key's index in this list, so this
     * order must match the numbered branches in fromJson, and inserting a name in the middle
     * shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_ads",
            "application_configurations", "build_no", "categories", "events", "live", "name",
            "others", "url")

    /**
     * List adapters are built from a parameterized List<AppAd> type so Moshi can find the element
     * adapter; the last argument is a field label for the lookup, not a JSON key.
     */
    private val nullableListOfAppAdAdapter: JsonAdapter<List<AppAd>?> =
            moshi.adapter<List<AppAd>?>(Types.newParameterizedType(MutableList::class.java,
            AppAd::class.java), emptySet(), "app_ads")

    private val nullableListOfApplicationConfigurationAdapter:
            JsonAdapter<List<ApplicationConfiguration>?> =
            moshi.adapter<List<ApplicationConfiguration>?>(Types.newParameterizedType(MutableList::class.java,
            ApplicationConfiguration::class.java), emptySet(), "application_configurations")

    /**
     * One String adapter serves build_no, name, others and url, even though it is looked up under
     * the build_no label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "build_no")

    private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
            moshi.adapter<List<Category>?>(Types.newParameterizedType(MutableList::class.java,
            Category::class.java), emptySet(), "categories")

    private val nullableListOfEventAdapter: JsonAdapter<List<Event>?> =
            moshi.adapter<List<Event>?>(Types.newParameterizedType(MutableList::class.java, Event::class.java),
            emptySet(), "events")

    /**
     * javaObjectType asks for the boxed Boolean, so an absent live value can be carried as null
     * instead of false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "live")

    /**
     * Every field is optional, so a key that never appears leaves its local at null. A repeated
     * key overwrites the earlier value, so {"name":"A","name":"B"} yields name B.
     */
    override fun fromJson(reader: JsonReader): DataModel {
        var app_ads: List<AppAd>? = null
        var application_configurations: List<ApplicationConfiguration>? = null
        var build_no: String? = null
        var categories: List<Category>? = null
        var events: List<Event>? = null
        var live: Boolean? = null
        var name: String? = null
        var others: String? = null
        var url: String? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> app_ads = nullableListOfAppAdAdapter.fromJson(reader)
                1 -> application_configurations = nullableListOfApplicationConfigurationAdapter.fromJson(reader)
                2 -> build_no = nullableStringAdapter.fromJson(reader)
                3 -> categories = nullableListOfCategoryAdapter.fromJson(reader)
                4 -> events = nullableListOfEventAdapter.fromJson(reader)
                5 -> live = nullableBooleanAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> others = nullableStringAdapter.fromJson(reader)
                8 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader moves past the whole unknown
                    // value, including nested arrays or objects, before the next hasNext check.
                    reader.skipValue()
                }
            }
        }
        // The model is built only after the whole object has been read, so each field holds the
        // last value seen for its key.
        reader.endObject()
        return DataModel(
            app_ads = app_ads,
            application_configurations = application_configurations,
            build_no = build_no,
            categories = categories,
            events = events,
            live = live,
            name = name,
            others = others,
            url = url
        )
    }

    /**
     * Writes all nine keys every time, in the Options order. Whether keys holding null appear in
     * the output is decided by the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DataModel?) {
        if(value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_ads")
        nullableListOfAppAdAdapter.toJson(writer, value.app_ads)
        writer.name("application_configurations")
        nullableListOfApplicationConfigurationAdapter.toJson(writer, value.application_configurations)
        writer.name("build_no")
        nullableStringAdapter.toJson(writer, value.build_no)
        writer.name("categories")
        nullableListOfCategoryAdapter.toJson(writer, value.categories)
        writer.name("events")
        nullableListOfEventAdapter.toJson(writer, value.events)
        writer.name("live")
        nullableBooleanAdapter.toJson(writer, value.live)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("others")
        nullableStringAdapter.toJson(writer, value.others)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(DataModel)"
}
