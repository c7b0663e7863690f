/*
 * Wraps an optional ConfigurationRecorder as an immutable response value produced through its
 * nested Builder. The companion invoke and copy both go through Builder.build, and copy starts
 * from the current field value before applying the block. Equality and hashing depend only on the
 * wrapped recorder, and a null recorder hashes to 0.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateResourceTypesResponse private constructor(builder: Builder) {
    public val configurationRecorder: ConfigurationRecorder? = builder.configurationRecorder

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AssociateResourceTypesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AssociateResourceTypesResponse(")
        append("configurationRecorder=$configurationRecorder")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configurationRecorder?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssociateResourceTypesResponse

        if (configurationRecorder != other.configurationRecorder) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AssociateResourceTypesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurationRecorder: ConfigurationRecorder? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AssociateResourceTypesResponse) : this() {
            this.configurationRecorder = x.configurationRecorder
        }

        @PublishedApi
        internal fun build(): AssociateResourceTypesResponse = AssociateResourceTypesResponse(this)

        // Builds the recorder from a new, empty ConfigurationRecorder.Builder, so calling this
        // replaces any recorder already set instead of editing it.
        public fun configurationRecorder(block: ConfigurationRecorder.Builder.() -> Unit) {
            this.configurationRecorder = ConfigurationRecorder.Builder().apply(block).build()
        }

        // Returns the builder unchanged because no field here gets a fallback.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
