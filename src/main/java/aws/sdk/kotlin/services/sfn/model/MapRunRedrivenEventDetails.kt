/*
 * Immutable record of an optional map run ARN and an optional Int redrive count, built through a
 * Builder by invoke or copy and compared on both fields.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MapRunRedrivenEventDetails private constructor(builder: Builder) {
    public val mapRunArn: String? = builder.mapRunArn
    public val redriveCount: Int? = builder.redriveCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MapRunRedrivenEventDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MapRunRedrivenEventDetails(")
        append("mapRunArn=$mapRunArn,")
        append("redriveCount=$redriveCount")
        append(")")
    }

    override fun hashCode(): Int {
        var result = mapRunArn?.hashCode() ?: 0
        // The Int count is added as is: mapRunArn null and redriveCount 2 give 31*0+2 = 2, and a
        // null count adds 0 like a count of 0.
        result = 31 * result + (redriveCount ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MapRunRedrivenEventDetails

        if (mapRunArn != other.mapRunArn) return false
        if (redriveCount != other.redriveCount) return false

        return true
    }

    /**
     * Copies both values into a new Builder, applies the block, and builds; for example copy {
     * redriveCount = 3 } keeps mapRunArn and changes only the count.
     */
    public fun copy(block: Builder.() -> Unit = {}): MapRunRedrivenEventDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var mapRunArn: String? = null
        public var redriveCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MapRunRedrivenEventDetails) : this() {
            this.mapRunArn = x.mapRunArn
            this.redriveCount = x.redriveCount
        }

        @PublishedApi
        internal fun build(): MapRunRedrivenEventDetails = MapRunRedrivenEventDetails(this)

        // No field has a default; the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
