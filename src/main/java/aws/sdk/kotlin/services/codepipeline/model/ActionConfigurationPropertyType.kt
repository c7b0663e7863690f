/*
 * Open-ended set of property type values: fromValue wraps every string in SdkUnknown, whose
 * data-class equality compares the wrapped string, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class ActionConfigurationPropertyType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ActionConfigurationPropertyType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ActionConfigurationPropertyType = SdkUnknown(value)

        public fun values(): List<ActionConfigurationPropertyType> = listOf()
    }
}
