/*
 * Reads integer levels stored in the held item's tag (Charge, Thump, Bleeding, Wealth, Resist,
 * Death) and turns them into combat effects and tooltip lines. On each player attack,
 * givingEffectAttack checks them in a fixed order: charge build-up or discharge, thump, bleeding,
 * wealth, resist, then the execution roll. Only the Charge step writes back to the tag, through
 * its Charged counter. swordEffectDisplay reads the same keys for sword tooltips and inserts a
 * block describing them, including a 30-segment bar for Charged. A level of 0 or a missing key
 * turns a feature off, and levels above 3 match no case in the Thump, Bleeding, Wealth and Resist
 * switches.
 */
package com.valberia.jewels_grinder.event.custom;

import com.valberia.jewels_grinder.effect.ModEffects;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "jewels_grinder", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModSwordEvent {
    @SubscribeEvent//攻击事件
    public static void givingEffectAttack(AttackEntityEvent event) {
        // Nothing happens unless the target's m_6084_ is true.
        if (event.getTarget().m_6084_()) {
            //获得手中的剑
            Player player = event.getPlayer();
            // The tag comes from the stack returned by m_21205_, and its item type is not checked,
            // so any tagged item carrying these keys triggers the effects; a stack without a tag
            // ends the handler.
            CompoundTag nbt = player.m_21205_().m_41783_();

            //手中物品没有标签或目标不是生物时不处理
            if (nbt == null || !(event.getTarget() instanceof LivingEntity)) {
                return;
            }

            LivingEntity target = (LivingEntity) event.getTarget();

            //应用效果
            //1.充能效果——充满时造成额外伤害，并获得力量与速度
            if (nbt.m_128451_("Charge") >= 1) {
                // Charged grows with each hit; once it is 30 or more, the next hit discharges it
                // back to 0 instead of adding more.
                if (nbt.m_128451_("Charged") >= 30) {
                    nbt.m_128405_("Charged", 0);
                    // Bonus damage is Charge + 1, for example 3 at Charge 2, and f_19802_ is
                    // zeroed right after, as in the Thump branch.
                    target.m_6469_(DamageSource.f_19318_, nbt.m_128451_("Charge") + 1);
                    target.f_19802_ = 0;
                    // The amplifier is Charge - 1, so Charge 1 gives level-one effects; f_19600_
                    // lasts 60 ticks and f_19596_ lasts 100.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, nbt.m_128451_("Charge") - 1));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, nbt.m_128451_("Charge") - 1));
                } else {
                    int rate = nbt.m_128451_("Charge");
                    // Each hit adds a random 0 to 3, plus Charge, plus 1. At Charge 2 a hit adds 3
                    // to 6, so filling from 0 takes 5 to 10 hits. Charged can overshoot 30, for
                    // example 28 + 6 = 34.
                    int charged = (int) (Math.random() * 4) + rate + 1;

                    nbt.m_128405_("Charged", nbt.m_128451_("Charged") + charged);
                }
                // Stores the edited tag on the held stack so the new Charged value is there for
                // the next attack and for the tooltip bar.
                player.m_21205_().m_41751_(nbt);
            }

            //2.重击效果
            if(nbt.m_128451_("Thump") >= 1)
            {
                // Levels 1 to 3 pick slowness amplifier 0, 1 or 3 and extra damage 2, 3 or 5; any
                // other value applies neither.
                switch (nbt.m_128451_("Thump")) {
                    case 1:
                        //施加缓慢1
                        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 0));
                        //造成 2 额外伤害
                        target.m_6469_(DamageSource.f_19318_, 2);
                        break;
                    case 2:
                        //施加缓慢2
                        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1));
                        //造成 3 额外伤害
                        target.m_6469_(DamageSource.f_19318_, 3);
                        break;
                    case 3:
                        //施加缓慢4
                        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 3));
                        //造成 5 额外伤害
                        target.m_6469_(DamageSource.f_19318_, 5);
                        break;
                }
                // Runs for every Thump level of 1 or more, including values that no case matches.
                target.f_19802_ = 0;
            }

            //3.流血效果
            if(nbt.m_128451_("Bleeding") >= 1)
            {
                // Applies the mod's bleeding effect. Levels 1 and 2 last 60 ticks, and level 3
                // lasts 100 ticks at amplifier 2, which BleedingEffect turns into 2.4 damage each
                // time its m_6742_ runs.
                switch (nbt.m_128451_("Bleeding"))
                {
                    case 1:
                        //施加流血1
                        target.m_7292_(new MobEffectInstance(ModEffects.BLEEDING.get(), 60, 0));
                        break;
                    case 2:
                        //施加流血2
                        target.m_7292_(new MobEffectInstance(ModEffects.BLEEDING.get(), 60, 1));
                        break;
                    case 3:
                        //施加流血3
                        target.m_7292_(new MobEffectInstance(ModEffects.BLEEDING.get(), 100, 2));
                        break;
                }
            }

            //4.天崩开局
            if(nbt.m_128451_("Wealth") >= 1)
            {
                // Durations are in ticks at 20 per second, which is how 100 and 150 match the 5
                // and 7.5 seconds in the comments.
                switch (nbt.m_128451_("Wealth"))
                {
                    case 1:
                        //获得5秒伤害吸收I与饱和I
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 0));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 100, 0));
                        break;
                    case 2:
                        //获得5秒伤害吸收II与饱和II
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 100, 1));
                        break;
                    case 3:
                        //获得7.5秒伤害吸收III与饱和III
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 150, 2));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 150, 2));
                        break;
                }
            }

            //5.韧性
            if(nbt.m_128451_("Resist") >= 1)
            {
                // On the same tick scale, 60, 100 and 160 ticks are the 3, 5 and 8 seconds noted.
                switch (nbt.m_128451_("Resist"))
                {
                    case 1:
                        //获得3秒抗性I
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 0));
                        break;
                    case 2:
                        //获得5秒抗性II
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 1));
                        break;
                    case 3:
                        //获得8秒抗性III
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 160, 2));
                        break;
                }
            }

            //6.最后瞬间（处决效果）
            if(nbt.m_128451_("Death") >= 1)
            {
                //一击必杀几率
                int Deathrate = nbt.m_128451_("Death");

                // Math.random() lies in [0, 1), so the chance is Death / 30: Death 3 succeeds 10%
                // of the time, and Death 30 or more always does.
                if(Math.random() * 30 < Deathrate)
                {
                    target.m_6074_();
                }
            }
        }
    }

    @SubscribeEvent
    public static void swordEffectDisplay(ItemTooltipEvent event)
    {
        //获得手中的剑
        ItemStack stack = event.getItemStack();

        // Only SwordItem stacks get the block, unlike the attack handler, which reads the tag of
        // any held item.
        if(stack.m_41720_() instanceof SwordItem)
        {
            List<Component> list = event.getToolTip();
            CompoundTag nbt = stack.m_41783_();

            // The block is added only when at least one of the six levels is 1 or more; a stack
            // with no tag gets nothing.
            if(nbt != null && (nbt.m_128451_("Wealth") >= 1 || nbt.m_128451_("Resist") >= 1 || nbt.m_128451_("Charge") >= 1 || nbt.m_128451_("Bleeding") >= 1 || nbt.m_128451_("Thump") >= 1
            || nbt.m_128451_("Death") >= 1))
            {
                Component gridLine = new TextComponent("§r====================");
                // Every line goes in at index 1, just below the item name at index 0, so each
                // insert pushes earlier ones down and the final order reverses the insert order.
                list.add(1, gridLine);

                //充能-充能条
                if(nbt.m_128451_("Charge") >= 1)
                {
                    int i = nbt.m_128451_("Charged");
                    int k = 0;

                    TextComponent charge_bar = new TextComponent("");
                    // Writes i green segments, then pads to 30 with reset-coloured ones: Charged
                    // 12 gives 12 green and 18 plain, while at 34 the first loop writes 34 and the
                    // second adds none.
                    for ( k = 0; k < i; k++)
                    {
                        charge_bar.m_7220_(new TextComponent("§a|"));
                    }
                    for (; k < 30; k++)
                    {
                        charge_bar.m_7220_(new TextComponent("§r|"));
                    }

                    list.add(1, charge_bar);

                    // Charged below 30 shows the charging label and 30 or more the charged one,
                    // matching the threshold the attack handler uses to discharge.
                    if(i < 30)
                    {
                        list.add(1, new TranslatableComponent("display.effect.charging"));
                    }
                    else
                    {
                        list.add(1, new TranslatableComponent("display.effect.charged"));
                    }

                    list.add(1, new TextComponent("§r--------------------"));
                }

                if(nbt.m_128451_("Death") >= 1)
                {
                    // Each level line is a translated label followed by the level number in
                    // §c-formatted text.
                    list.add(1, new TranslatableComponent("display.effect.[1113]").m_7220_(new TextComponent(" §c" + nbt.m_128451_("Death"))));
                }

                //重击
                if(nbt.m_128451_("Thump") >= 1)
                {
                    list.add(1, new TranslatableComponent("display.effect.[1110]").m_7220_(new TextComponent(" §c" + nbt.m_128451_("Thump"))));
                }

                //流血
                if(nbt.m_128451_("Bleeding") >= 1)
                {
                    list.add(1, new TranslatableComponent("display.effect.[1112]").m_7220_(new TextComponent(" §c" + nbt.m_128451_("Bleeding"))));
                }

                //充能
                if(nbt.m_128451_("Charge") >= 1)
                {
                    list.add(1, new TranslatableComponent("display.effect.[585]").m_7220_(new TextComponent(" §c" + nbt.m_128451_("Charge"))));
                }

                //韧性
                if(nbt.m_128451_("Resist") >= 1)
                {
                    list.add(1, new TranslatableComponent("display.effect.[1103]").m_7220_(new TextComponent(" §c" + nbt.m_128451_("Resist"))));
                }

                //天崩开局
                if(nbt.m_128451_("Wealth") >= 1)
                {
                    list.add(1, new TranslatableComponent("display.effect.[1111]").m_7220_(new TextComponent(" §c" + nbt.m_128451_("Wealth"))));
                }

                list.add(1, gridLine);
                // These are added last, so they end up on top. Reading down from index 1: blank
                // line, separator, Wealth, Resist, Charge, Bleeding, Thump, Death, then dashes,
                // charge label, bar, the second separator, and finally the tooltip's earlier
                // lines.
                list.add(1, new TextComponent("§r"));
            }
        }
    }
}
