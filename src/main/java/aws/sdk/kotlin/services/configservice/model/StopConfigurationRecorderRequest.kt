/*
 * Represents a request that names the configuration recorder to stop, holding that name as an
 * optional string. The companion invoke and copy both go through the nested Builder and its build,
 * which passes the Builder to the private constructor. copy starts from a Builder preloaded with
 * the current name, so unchanged fields carry over and the original stays untouched.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopConfigurationRecorderRequest private constructor(builder: Builder) {
    /**
     * The name of the recorder object that records each configuration change made to the resources.
     */
    public val configurationRecorderName: kotlin.String? = builder.configurationRecorderName

    public override fun toString(): kotlin.String = buildString {
        append("StopConfigurationRecorderRequest(")
        append("configurationRecorderName=$configurationRecorderName")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // A null name hashes to 0, consistent with equals treating two requests with null names as
        // equal.
        var result = configurationRecorderName?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopConfigurationRecorderRequest

        if (configurationRecorderName != other.configurationRecorderName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): StopConfigurationRecorderRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StopConfigurationRecorderRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var configurationRecorderName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopConfigurationRecorderRequest) : this() {
            this.configurationRecorderName = x.configurationRecorderName
        }

        @PublishedApi
        internal fun build(): StopConfigurationRecorderRequest = StopConfigurationRecorderRequest(this)

        /**
         * Applies no defaults, because the only member is nullable and the constructor accepts
         * null.
         */
        internal fun correctErrors(): Builder = apply {

        }
    }
}
