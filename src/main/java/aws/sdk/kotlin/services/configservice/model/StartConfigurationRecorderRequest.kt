/*
 * Wraps one optional recorder name in an immutable request built from a nested Builder. The
 * builder is filled inside a lambda given to invoke or copy, then build passes it to the private
 * constructor, which reads the name once. equals and hashCode depend only on that name, so two
 * requests with the same name, or both null, are interchangeable.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartConfigurationRecorderRequest private constructor(builder: Builder) {
    public val configurationRecorderName: String? = builder.configurationRecorderName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartConfigurationRecorderRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartConfigurationRecorderRequest(")
        append("configurationRecorderName=$configurationRecorderName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null name hashes to 0, matching equals, where two null names compare equal.
        var result = configurationRecorderName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartConfigurationRecorderRequest

        if (configurationRecorderName != other.configurationRecorderName) return false

        return true
    }

    /**
     * Starts from this request's name, so a block that sets nothing returns an equal but distinct
     * object.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartConfigurationRecorderRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurationRecorderName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartConfigurationRecorderRequest) : this() {
            this.configurationRecorderName = x.configurationRecorderName
        }

        @PublishedApi
        internal fun build(): StartConfigurationRecorderRequest = StartConfigurationRecorderRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
