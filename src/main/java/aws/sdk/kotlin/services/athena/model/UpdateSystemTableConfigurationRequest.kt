/*
 * Carries the inputs for updating a system table's configuration: an optional kmsKeyArn string and
 * an optional tableName. Values are set on a Builder inside a lambda and read once into vals by
 * the private constructor when build() runs. copy() seeds the builder from an existing instance so
 * its lambda only needs to change what differs.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateSystemTableConfigurationRequest private constructor(builder: Builder) {
    public val kmsKeyArn: String? = builder.kmsKeyArn
    public val tableName: SystemTableName? = builder.tableName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateSystemTableConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateSystemTableConfigurationRequest(")
        append("kmsKeyArn=$kmsKeyArn,")
        append("tableName=$tableName")
        append(")")
    }

    /**
     * With kmsKeyArn = "a" and tableName null, this gives 31 * 97 + 0 = 3007; when both are null
     * it is 0.
     */
    override fun hashCode(): Int {
        var result = kmsKeyArn?.hashCode() ?: 0
        result = 31 * result + (tableName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateSystemTableConfigurationRequest

        // Both fields must match by ==; null equals only null.
        if (kmsKeyArn != other.kmsKeyArn) return false
        if (tableName != other.tableName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateSystemTableConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var kmsKeyArn: String? = null
        public var tableName: SystemTableName? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateSystemTableConfigurationRequest) : this() {
            this.kmsKeyArn = x.kmsKeyArn
            this.tableName = x.tableName
        }

        @PublishedApi
        internal fun build(): UpdateSystemTableConfigurationRequest = UpdateSystemTableConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
