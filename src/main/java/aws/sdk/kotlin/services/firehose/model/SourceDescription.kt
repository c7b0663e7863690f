/*
 * Holds a read-only description of a stream's source with four optional parts: a database, a
 * Direct PUT, a Kinesis data stream and an MSK cluster. Instances are made only through the nested
 * Builder. The companion invoke or copy runs a configuration block on a Builder. build then passes
 * the builder to the private constructor, which reads each field once. Equality, hashing and the
 * text form all cover the same four fields in the same order.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details about the source of a Firehose delivery stream.
 */
public class SourceDescription private constructor(builder: Builder) {
    /**
     * The [DatabaseSourceDescription] value for the source database.
     */
    public val databaseSourceDescription: aws.sdk.kotlin.services.firehose.model.DatabaseSourceDescription? = builder.databaseSourceDescription

    /**
     * The [DirectPutSourceDescription] value for a Direct PUT source.
     */
    public val directPutSourceDescription: aws.sdk.kotlin.services.firehose.model.DirectPutSourceDescription? = builder.directPutSourceDescription

    /**
     * The [KinesisStreamSourceDescription] value for the source Kinesis data stream.
     */
    public val kinesisStreamSourceDescription: aws.sdk.kotlin.services.firehose.model.KinesisStreamSourceDescription? = builder.kinesisStreamSourceDescription

    /**
     * The [MskSourceDescription] value for the source Amazon MSK cluster.
     */
    public val mskSourceDescription: aws.sdk.kotlin.services.firehose.model.MskSourceDescription? = builder.mskSourceDescription

    public companion object {
        /**
         * Starts from an empty builder, so any field the block leaves unset stays null in the
         * result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.firehose.model.SourceDescription = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SourceDescription(")
        append("databaseSourceDescription=$databaseSourceDescription,")
        append("directPutSourceDescription=$directPutSourceDescription,")
        append("kinesisStreamSourceDescription=$kinesisStreamSourceDescription,")
        append("mskSourceDescription=$mskSourceDescription")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the four part hashes in field order with multiplier 31 and counts a null part
        // as 0; for example, hashes 0, 7, 0, 0 give ((0*31+7)*31+0)*31+0 = 6727.
        var result = databaseSourceDescription?.hashCode() ?: 0
        result = 31 * result + (directPutSourceDescription?.hashCode() ?: 0)
        result = 31 * result + (kinesisStreamSourceDescription?.hashCode() ?: 0)
        result = 31 * result + (mskSourceDescription?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class.
        if (other == null || this::class != other::class) return false

        other as SourceDescription

        // Each part is compared with its own equals, and two nulls count as equal.
        if (databaseSourceDescription != other.databaseSourceDescription) return false
        if (directPutSourceDescription != other.directPutSourceDescription) return false
        if (kinesisStreamSourceDescription != other.kinesisStreamSourceDescription) return false
        if (mskSourceDescription != other.mskSourceDescription) return false

        return true
    }

    /**
     * Fills a new builder from this value and lets the block override fields; this value is left
     * untouched because its fields are read-only. Nested parts are passed on by reference, not
     * rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.firehose.model.SourceDescription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var databaseSourceDescription: aws.sdk.kotlin.services.firehose.model.DatabaseSourceDescription? = null

        public var directPutSourceDescription: aws.sdk.kotlin.services.firehose.model.DirectPutSourceDescription? = null

        public var kinesisStreamSourceDescription: aws.sdk.kotlin.services.firehose.model.KinesisStreamSourceDescription? = null

        public var mskSourceDescription: aws.sdk.kotlin.services.firehose.model.MskSourceDescription? = null

        // Marked as published API so that the public inline copy can call this internal
        // constructor from outside the module.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.firehose.model.SourceDescription) : this() {
            // Only references are copied, so the builder and the source value share the same
            // nested part objects.
            this.databaseSourceDescription = x.databaseSourceDescription
            this.directPutSourceDescription = x.directPutSourceDescription
            this.kinesisStreamSourceDescription = x.kinesisStreamSourceDescription
            this.mskSourceDescription = x.mskSourceDescription
        }

        // This is the only path to the private constructor; each call makes a new instance from
        // the builder's current fields.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.firehose.model.SourceDescription = SourceDescription(this)

        /**
         * construct an [aws.sdk.kotlin.services.firehose.model.DatabaseSourceDescription] inside the given [block]
         */
        public fun databaseSourceDescription(block: aws.sdk.kotlin.services.firehose.model.DatabaseSourceDescription.Builder.() -> kotlin.Unit) {
            // Replaces any part already set with one built fresh from the block and never merges
            // with the old value, so a second call discards the first.
            this.databaseSourceDescription = aws.sdk.kotlin.services.firehose.model.DatabaseSourceDescription.invoke(block)
        }

        /**
         * construct an [aws.sdk.kotlin.services.firehose.model.DirectPutSourceDescription] inside the given [block]
         */
        public fun directPutSourceDescription(block: aws.sdk.kotlin.services.firehose.model.DirectPutSourceDescription.Builder.() -> kotlin.Unit) {
            this.directPutSourceDescription = aws.sdk.kotlin.services.firehose.model.DirectPutSourceDescription.invoke(block)
        }

        /**
         * construct an [aws.sdk.kotlin.services.firehose.model.KinesisStreamSourceDescription] inside the given [block]
         */
        public fun kinesisStreamSourceDescription(block: aws.sdk.kotlin.services.firehose.model.KinesisStreamSourceDescription.Builder.() -> kotlin.Unit) {
            this.kinesisStreamSourceDescription = aws.sdk.kotlin.services.firehose.model.KinesisStreamSourceDescription.invoke(block)
        }

        /**
         * construct an [aws.sdk.kotlin.services.firehose.model.MskSourceDescription] inside the given [block]
         */
        public fun mskSourceDescription(block: aws.sdk.kotlin.services.firehose.model.MskSourceDescription.Builder.() -> kotlin.Unit) {
            this.mskSourceDescription = aws.sdk.kotlin.services.firehose.model.MskSourceDescription.invoke(block)
        }

        // Returns the same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
